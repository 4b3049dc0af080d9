/*
 * Static accessors that read and write string, long and boolean values by key through the storage
 * of one shared CleanStore.
 */
package app.cleaner.ui;

public class KeyValueStore {
    /**
     * Every accessor casts store to DefaultCleanStore. Assigning any other CleanStore type makes
     * those calls throw ClassCastException.
     */
    public static CleanStore store = new DefaultCleanStore();

    public static String getString(String key, String defValue) {
        return ((DefaultCleanStore) store).storage.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        ((DefaultCleanStore) store).storage.putString(key, value);
    }

    public static long getLong(String key, long defValue) {
        return ((DefaultCleanStore) store).storage.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        ((DefaultCleanStore) store).storage.putLong(key, value);
    }

    /**
     * The parameter named defValue is the value written, not a fallback.
     */
    public static void putBoolean(String key, boolean defValue) {
        ((DefaultCleanStore) store).storage.putBoolean(key, defValue);
    }

}
