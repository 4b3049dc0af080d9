package app.cleaner.ui;

/**
 * Why a lock-screen native load failed: the code and message of the failed load.
 */
public class AdException extends Exception {
    public final String code;

    /**
     * The code stays a string, like the codes in CleanResult and AdErrorCode.
     */
    public AdException(String code, String message) {
        super(message);
        this.code = code;
    }
}
