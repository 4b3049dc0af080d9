package app.cleaner.ui;

/**
 * The code and message of a failed ad load, as the loaders report it.
 */
public class CleanResult {
    /**
     * Both are set once, here; either may be null when a loader gives none.
     */
    public final String code;
    public final String message;

    public CleanResult(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
