/*
 * A video-found listener that ignores every video reported to it.
 */
package app.cleaner.ui;

public class NoOpCallback implements VideoFoundListener {
    @Override
    public void onVideoFound(CleanShortVideoInfo info) {
        // Do nothing
    }
}
