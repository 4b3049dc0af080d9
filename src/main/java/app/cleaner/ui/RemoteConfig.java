package app.cleaner.ui;

import android.text.TextUtils;

/**
 * Reads remote config values (Umeng cconfig) as RemoteConfigManager keeps them once activated, in
 * ConfigStore. A key that was never fetched, or whose value does not parse, reads as the default
 * the caller gives.
 */
public class RemoteConfig {

    private static String value(String key) {
        return ConfigStore.getInstance(AppContext.getContext()).getConfigType(key);
    }

    public String getString(String key, String defValue) {
        String value = value(key);
        // An empty stored value counts as unset and gives the default.
        return TextUtils.isEmpty(value) ? defValue : value;
    }

    public long getLong(String key, long defValue) {
        String value = value(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // Spaces around the number are trimmed. A decimal such as "1.5", or a number out of
            // range, gives the default.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public int getInt(String key, int defValue) {
        String value = value(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            // A value out of int range, such as "3000000000", gives the default instead of
            // wrapping.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
