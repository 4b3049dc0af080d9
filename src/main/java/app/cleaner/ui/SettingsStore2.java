/*
 * Lazily created singleton that forwards log messages to a NoopLogger and reports whether the
 * current ProximaScenesActivity is showing. getInstance uses double-checked locking on a volatile
 * field, so only the first caller's context takes part in creating it.
 */
package app.cleaner.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvalix.proxima.activity.ProximaScenesActivity;

public class SettingsStore2 implements Logger {

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance.
     */
    public static volatile SettingsStore2 instance;

    public final NoopLogger lifecycleHelper = new NoopLogger();
    public SettingsStore2(@NonNull Context context) {
        context.getApplicationContext();
    }

    public static SettingsStore2 getInstance(@NonNull final Context context) {
        if (instance == null) {
            synchronized (SettingsStore2.class) {
                if (instance == null) {
                    instance = new SettingsStore2(context);
                }
            }
        }
        return instance;
    }

    public void init() {
    }

    @Override
    public void log(String message) {
        lifecycleHelper.log(message);
    }

    public boolean isShowActivity() {
        // Reads the static current activity. The result is false when there is none or when it is
        // not showing.
        ProximaScenesActivity activity = ProximaScenesActivity.current;
        boolean isShowing = activity != null && activity.showing;
        String markCodeOk = "isShowActivity: " + isShowing;
        return isShowing;
    }

}
