package app.cleaner.ui;

import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;

/**
 * Reads remote config values (Umeng cconfig). A key that was never fetched, or whose value does
 * not parse, reads as the default the caller gives.
 */
public class RemoteConfig {

    public String getString(String key, String defValue) {
        String value = UMRemoteConfig.getInstance().getConfigValue(key);
        return TextUtils.isEmpty(value) ? defValue : value;
    }

    public long getLong(String key, long defValue) {
        String value = UMRemoteConfig.getInstance().getConfigValue(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public int getInt(String key, int defValue) {
        String value = UMRemoteConfig.getInstance().getConfigValue(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
