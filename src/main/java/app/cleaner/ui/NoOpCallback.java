package app.cleaner.ui;

/**
 * Callback that discards the video info, for callers that need no result.
 */
public class NoOpCallback implements ShortVideoInfoCallback {
    @Override
    public void onResult(CleanShortVideoInfo info) {
        // Do nothing
    }
}
