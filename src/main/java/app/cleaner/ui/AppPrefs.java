package app.cleaner.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The app facts the activation report sends, and the time of the first start.
 */
public class AppPrefs {
    public static final AppPrefs instance = new AppPrefs();

    /**
     * The first call stores the current time in "app_user_info"; later calls return it.
     */
    public static long getFirstStartTime() {
        SharedPrefs sharedPrefs = SharedPrefs.get("app_user_info", Context.MODE_PRIVATE);
        // 0 means no time was stored, so this call stores the current time.
        long time = sharedPrefs.prefs.getLong("first_start_time", 0L);
        if (time == 0) {
            time = System.currentTimeMillis();
            // apply() writes asynchronously, but later reads in this process already see the new
            // value.
            sharedPrefs.prefs.edit().putLong("first_start_time", time).apply();
        }
        return time;
    }

    public String getPackageName() {
        return AppContext.getContext().getPackageName();
    }

    /**
     * The id the app is registered under: the tracking app key of the activation config.
     */
    public String getAppId() {
        return ActivationManager.appKey;
    }

    /**
     * MD5 of the first signing certificate, lower-case hex; "" when it cannot be read.
     */
    public String getSignatureMd5() {
        try {
            PackageInfo info = AppContext.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first signature is hashed. MD5 gives 16 bytes, so the result is 32 hex
            // characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Negative bytes print as their unsigned value: -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersionName() {
        return DeviceInfo.getVersion();
    }

    public long getInstallTime() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.firstInstallTime;
    }

    public long getUpdateTime() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.lastUpdateTime;
    }

    public String getChannelId() {
        return ActivationManager.getChannel();
    }

    /**
     * A user is new on the day of the first start.
     */
    public boolean isNewUser() {
        // True only while TimeUtils.daysSince returns 0. The first call ever also stores the start
        // time.
        return TimeUtils.daysSince(getFirstStartTime()) == 0;
    }

    private PackageInfo getPackageInfo() {
        try {
            return AppContext.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning null lets the version and time getters fall back to 0.
            return null;
        }
    }
}
