/*
 * Lazily created singleton over the app's private SharedPreferences file, named with the package
 * name plus "_preference". It writes int and long values through one shared editor and applies
 * each write immediately.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static PrefsHelper instance;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;

    public static synchronized PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    init();
                }
            }
        }
        return instance;
    }

    /**
     * init always replaces instance and relies on AppContext.getContext returning a context;
     * calling it again discards the previous helper and editor.
     */
    public static void init() {
        instance = new PrefsHelper();
        instance.context = AppContext.getContext();
        instance.prefs = instance.context.getSharedPreferences(instance.context.getPackageName() + "_preference", Context.MODE_PRIVATE);
        instance.editor = instance.prefs.edit();
    }

    public void putInt(String key, int value) {
        // If editor is null the write is skipped without any error.
        if (editor != null) {
            editor.putInt(key, value);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so this call does not wait for the disk.
            editor.apply();
        }
    }

    public void putLong(String key, long value) {
        if (editor != null) {
            editor.putLong(key, value);
            editor.apply();
        }
    }

}
