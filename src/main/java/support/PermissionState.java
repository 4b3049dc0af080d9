package support;

import app.cleaner.ui.CategoryClickListener;
import app.cleaner.ui.KeyValueStore;

/**
 * The storage gate's shared state: the feature waiting for the permission ({@code callback}), and
 * the key of the stored flag that tells the gate page to send the user to the system settings
 * rather than ask again.
 */
public class PermissionState {
    public static final PermissionState instance = new PermissionState();
    public static final String grantKey = "key_permission_granted";
    public static final Companion Companion = new Companion();

    /**
     * At most one feature waits; a new request replaces the earlier one.
     */
    public CategoryClickListener callback;

    /** Hands the granted permission on to the waiting feature, once. */
    public void notifyGranted(String permission) {
        // Clears the slot before calling on, so a second grant finds nothing. The resumed feature
        // may also register a new callback without it being wiped afterwards.
        CategoryClickListener waiting = callback;
        callback = null;
        if (waiting != null) {
            waiting.onSuccess(permission);
        }
    }

    public static final class Companion {
        /** Records a denial, so the next tap on the gate goes to the system settings. */
        public void markDenied(String permission) {
            // One flag for every permission; the argument is not stored.
            KeyValueStore.putBoolean(grantKey, true);
        }
    }
}
