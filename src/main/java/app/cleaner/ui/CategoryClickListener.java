package app.cleaner.ui;

import android.content.Context;

/**
 * What a feature does once the storage gate has passed: onSuccess(Context) when the permission was
 * already held, onSuccess(String) with the permission's name when the user has just granted it.
 */
public interface CategoryClickListener {
    void onSuccess(Context context);

    /**
     * Carries no Context, because after a fresh grant the asking page may be finishing.
     */
    void onSuccess(String permission);

    void onFailure();

    void onCancel();
}
