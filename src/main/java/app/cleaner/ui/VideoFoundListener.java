package app.cleaner.ui;

/**
 * Told on the main thread of each video file the short-video scan finds.
 */
public interface VideoFoundListener {
    void onVideoFound(CleanShortVideoInfo info);
}
