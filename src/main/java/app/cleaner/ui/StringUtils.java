package app.cleaner.ui;

import android.content.res.Resources;

import java.util.List;

/**
 * Small string helpers shared across the app: empty checks, joining values into one string, and
 * the StringBuilder steps that string templates and toString methods are built from.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null and for a zero-length value; a value of only spaces is not empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Joins String.valueOf of each value, so null becomes "null". For example, ("Code ", 1004,
     * " is reserved") gives "Code 1004 is reserved".
     */
    public static String concat(Object... values) {
        // With no values the result is ""; a null array (rather than a null element) throws
        // NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Starts a builder for appendToString to finish.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends the two values to the builder and returns the whole text, as the last step of a
     * toString or a string template: (builder "x=", 5, ")") gives "x=5)".
     */
    public static String appendToString(StringBuilder builder, Object value, Object end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Adds the folder at path (relative to external storage), labelled with the string nameResId,
     * to the short-video cache list, and returns res so that the next lookup can use it.
     */
    public static Resources addCacheDir(Resources res, int nameResId, String path, List<CacheDirItem> cacheDirList) {
        // The label is looked up now, so it is in the language of res at the time of the call.
        cacheDirList.add(CacheDirItem.create(path, res.getString(nameResId)));
        return res;
    }
}
