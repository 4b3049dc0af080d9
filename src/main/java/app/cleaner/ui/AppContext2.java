package app.cleaner.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application context and the build's channel settings for analytics. AppContext.init sets
 * context. The channel is the manifest meta-data UMENG_CHANNEL, or "zy_organic" when the manifest
 * has none; review mode is the boolean meta-data REVIEW_MODE, false when absent; the activation
 * report's endpoint is the meta-data ACTIVATION_REPORT_URL.
 */
public class AppContext2 {
    public static final String DEFAULT_CHANNEL = "zy_organic";

    public static Context context;
    public static final Config config = new Config();

    public static String getChannel() {
        // Each call goes through load(), which reads the manifest only once. Until a context is
        // set, this returns "zy_organic".
        config.load();
        return config.channel;
    }

    public static boolean isReviewMode() {
        config.load();
        return config.reviewMode;
    }

    /**
     * Where the activation report goes: the meta-data ACTIVATION_REPORT_URL, read on each call;
     * "" when there is none, which sends the report to its default endpoint.
     */
    public static String getReportUrl() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the manifest declares no meta-data at all.
            String url = metaData == null ? null : metaData.getString("ACTIVATION_REPORT_URL");
            return url == null ? "" : url;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static class Config {
        public String channel = DEFAULT_CHANNEL;
        public boolean reviewMode;
        /**
         * Set only after a read that had a context. A NameNotFoundException also counts as read,
         * so the defaults then stay.
         */
        public boolean loaded;

        /**
         * Reads the meta-data once. Before a context is set, it keeps the defaults and reads
         * again on the next call.
         */
        public synchronized void load() {
            // Without a context, loaded stays false so that a later call reads the manifest.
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
                    // An empty value keeps "zy_organic" rather than an empty channel.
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
