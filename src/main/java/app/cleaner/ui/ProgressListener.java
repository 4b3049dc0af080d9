package app.cleaner.ui;

/**
 * Callbacks reporting the progress of a long-running operation.
 */
public interface ProgressListener {
    void onStart();
    void onDone(long msgId);
    void onMessage(String info);
    void onTotal(long total);
    void onProgress(int progress);

}
