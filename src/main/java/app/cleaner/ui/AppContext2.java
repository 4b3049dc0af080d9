package app.cleaner.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application context and the build's channel settings for analytics. AppContext.init sets
 * context. The channel is the manifest meta-data UMENG_CHANNEL, or "zy_organic" when the manifest
 * has none; review mode is the boolean meta-data REVIEW_MODE, false when absent.
 */
public class AppContext2 {
    public static final String DEFAULT_CHANNEL = "zy_organic";

    public static Context context;
    public static final Config config = new Config();

    public static String getChannel() {
        config.load();
        return config.channel;
    }

    public static boolean isReviewMode() {
        config.load();
        return config.reviewMode;
    }

    public static class Config {
        public String channel = DEFAULT_CHANNEL;
        public boolean reviewMode;
        public boolean loaded;

        /**
         * Reads the meta-data once. Before a context is set, it keeps the defaults and reads
         * again on the next call.
         */
        public synchronized void load() {
            if (loaded || context == null) {
                return;
            }
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    // aapt stores a value made only of digits as a number, so it is read as any
                    // object.
                    Object value = metaData.get("UMENG_CHANNEL");
                    if (value != null && !StringUtils.isEmpty(value.toString())) {
                        channel = value.toString();
                    }
                    reviewMode = metaData.getBoolean("REVIEW_MODE", false);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // the app's own package is always found
            }
            loaded = true;
        }
    }
}
