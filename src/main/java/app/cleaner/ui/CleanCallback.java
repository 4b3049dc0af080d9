package app.cleaner.ui;

/**
 * Callbacks for one operation's start, finish outcome and junk statistics.
 */
public interface CleanCallback {
    /**
     * Called when the operation starts.
     */
    void onStart();

    /**
     * Called when the operation ends.
     *
     * @param success the outcome flag
     */
    void onFinish(boolean success);


    /**
     * Called with the junk statistics.
     *
     * @param cleanResult The junk statistics
     */
    void onResult(CleanResult cleanResult);
}
