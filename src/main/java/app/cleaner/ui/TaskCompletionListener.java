/*
 * Progress listener that acts only when a scan finishes: it unregisters itself from the cleaner,
 * then stores the final size as the owner's cleanable size while holding the owner's lock. Start,
 * progress, size and removal events are ignored.
 */
package app.cleaner.ui;

public class TaskCompletionListener implements ProgressListener {
    public final RubbishScanManager owner;
    public final CacheCleaner task;

    public TaskCompletionListener(RubbishScanManager owner, CacheCleaner task) {
        this.owner = owner;
        this.task = task;
    }

    @Override public void onStart() {

    }

    @Override public void onPathRemoved(String message) {

    }

    @Override public void onProgress(int progress) {

    }

    @Override public void onSizeChanged(long size) {

    }

    @Override public void onScanFinished(long size) {
        this.task.removeCallback(this);
        synchronized (RubbishScanManager.getLock(this.owner)) {
            RubbishScanManager.setCleanableSize(this.owner, size);
        }

    }
}
