package app.cleaner.ui;

/**
 * A ProgressListener that ignores every callback; the default before a real one is set.
 */
public class DefaultCleanListener implements ProgressListener {
    /**
     * Every method is empty, so callers can always call the listener without a null check.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onScanFinished(long size) {
    }

    @Override
    public void onPathRemoved(String path) {
    }

    @Override
    public void onSizeChanged(long size) {
    }

    @Override
    public void onProgress(int progress) {
    }
}
