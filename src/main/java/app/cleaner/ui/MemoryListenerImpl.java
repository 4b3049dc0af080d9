/*
 * Passes a scan's totals and its current path to the scan fragment's static updaters. The start
 * and percent events change nothing.
 */
package app.cleaner.ui;

/**
 * The scan screen's progress listener: shows the running total and the path being scanned.
 */
public final class MemoryListenerImpl implements ProgressListener {
    public final JunkScanFragment fragment;

    public MemoryListenerImpl(JunkScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onScanFinished(long totalSize) {
        // The final total goes through the same updater as the running total.
        JunkScanFragment.updateTotalJunk(fragment, totalSize);
    }

    @Override
    public void onPathRemoved(String path) {
        // The path given here is shown as the file being scanned.
        JunkScanFragment.updateScanningFile(fragment, path);
    }

    @Override
    public void onSizeChanged(long totalSize) {
        JunkScanFragment.updateTotalJunk(fragment, totalSize);
    }

    @Override
    public void onProgress(int progress) {
    }
}
