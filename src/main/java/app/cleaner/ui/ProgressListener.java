/*
 * Callbacks a scan reports through: start, removed paths, total size changes, progress values and
 * completion.
 */
package app.cleaner.ui;

public interface ProgressListener {
    void onStart();
    void onScanFinished(long msgId);
    void onPathRemoved(String info);
    void onSizeChanged(long total);
    void onProgress(int progress);

}
