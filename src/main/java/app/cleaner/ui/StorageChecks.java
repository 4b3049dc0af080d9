package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;

import androidx.annotation.NonNull;

public class StorageChecks {

    private static final int QUEUE_CAPACITY = 2;
    /**
     * Shared across the process; holds at most QUEUE_CAPACITY (2) entries.
     */
    public static BoundedQueue<String> recentQueue = new BoundedQueue<String>(QUEUE_CAPACITY);
    public static Context appContext = null;

    static {
        new Handler(Looper.getMainLooper());
    }

    public static boolean debugFlag = false;
    public static Activity topActivity = null;

    public static boolean isFeatureEnabled(@NonNull Context context) {
        return SettingsStore2.getInstance(context).isShowActivity();
    }

    /**
     * Whether the data partition is low on space, by the system's own measure: less free than 10% of
     * its size or 500 MB, whichever is smaller.
     */
    public static boolean isStorageLow(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long threshold = Math.min(stat.getTotalBytes() / 10, 500L * 1024 * 1024);
        return stat.getAvailableBytes() < threshold;
    }

    /**
     * Returns null until appContext has been assigned.
     */
    public static Context getContext() {
        return appContext;
    }
}
