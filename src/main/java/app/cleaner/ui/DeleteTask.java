package app.cleaner.ui;

/**
 * What runs on the main thread once the selected files are deleted (AppUtils.deleteFilesThenCall,
 * deleteFilesInBackground, deleteSetThenCall).
 */
public interface DeleteTask {
    /**
     * Runs on the main thread after the deletion has finished.
     */
    void call();
}
