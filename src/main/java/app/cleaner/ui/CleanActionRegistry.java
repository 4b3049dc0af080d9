package app.cleaner.ui;

/**
 * Finds the adapter that knows an ad position code: the 6-digit codes of the out-of-app scenes
 * go to the GroMore tables, every other code (the 5-digit in-app codes, and "NONE") to the in-app
 * tables. The adapter then gives the code's config, or null when it has none.
 */
public class CleanActionRegistry {
    /**
     * Single shared instances; get returns these same objects on every call.
     */
    public static final ImportAdapter inAppAdapter = new InAppImportAdapter();
    public static final ImportAdapter gromoreAdapter = new GromoreImportAdapter();

    /**
     * Never returns null, so callers can ask the result for the code's config at once.
     */
    public static ImportAdapter get(String code) {
        // Length alone decides: any 6-character code, digits or not, goes to gromoreAdapter, and
        // null goes in-app.
        if (code != null && code.length() == 6) {
            return gromoreAdapter;
        }
        return inAppAdapter;
    }
}
