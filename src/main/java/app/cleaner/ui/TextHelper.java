package app.cleaner.ui;

/**
 * Text checks.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** True for null, "" and text of whitespace only. */
    public static boolean isBlank(String text) {
        // trim drops every char up to ' ', so tabs, newlines and control chars count as blank.
        // Other Unicode spaces such as the no-break space do not.
        return text == null || text.trim().isEmpty();
    }
}
