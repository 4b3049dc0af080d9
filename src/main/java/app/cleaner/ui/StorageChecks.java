/*
 * Static holders and checks: a two-slot recent queue, an app context that getContext returns (null
 * unless assigned), a settings-backed feature flag, and a keyguard lock test.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class StorageChecks {

    private static final int QUEUE_CAPACITY = 2;
    public static BoundedQueue<String> recentQueue = new BoundedQueue<String>(QUEUE_CAPACITY);
    public static Context appContext = null;

    static {
        // Creates a main-looper handler and keeps no reference to it.
        new Handler(Looper.getMainLooper());
    }

    public static boolean debugFlag = false;
    public static Activity topActivity = null;

    public static boolean isFeatureEnabled(@NonNull Context context) {
        // Reads isShowActivity from the settings singleton for the given context.
        return SettingsStore2.getInstance(context).isShowActivity();
    }

    /**
     * True while the keyguard is locked, when a page opened now would stay behind the lock screen.
     */
    public static boolean check(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service yields false rather than throwing.
        return keyguard != null && keyguard.isKeyguardLocked();
    }

    public static Context getContext() {
        return appContext;
    }
}
