package app.cleaner.ui;

import android.content.Context;

/**
 * CacheCleaner creates one of these before measuring the rule directories and drops it again;
 * nothing in the code reads from it, and nothing calls the callback, which declares no methods.
 */
public class ApkSizeScanner {
    public final Context context;

    public ApkSizeScanner(Context context) {
        this.context = context;
    }

    /**
     * It declares no methods, so an implementation has nothing to override.
     */
    public interface ScanCallback {
    }
}
