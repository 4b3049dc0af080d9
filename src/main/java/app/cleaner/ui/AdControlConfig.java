package app.cleaner.ui;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Singleton for the remote "appggcontrol" ad configuration:
 * ad display intervals, ad types and per-position enable flags.
 */
public class AdControlConfig extends RemoteConfigGroup implements ConfigUpdateListener {

    /**
     * Registers all configuration keys read by this group.
     */
    @Override
    public void registerKeys() {
        // Every key this group reads must be listed here.
        this.keys.add("app_in_gg_inters_type");
        this.keys.add("app_in_gg_inters_im_type");
        this.keys.add("app_in_gg_enable");
        this.keys.add("app_pos_gg_enable");
        this.keys.add("app_in_gg_inters_interval");
        this.keys.add("app_in_gg_native_interval");
        this.keys.add("app_in_gg_splash_interval");
        this.keys.add("app_im_gg_splash_interval");
        this.keys.add("app_im_gg_native_interval");
        this.keys.add("app_im_gg_inters_interval");
    }

    @Override
    public void onUpdate() {
    }

    /**
     * Creates the singleton instance of AdControlConfig.
     */
    public AdControlConfig() {
        super("appggcontrol");
        // Records this object as the most recently created group.
        RemoteConfigGroup.lastCreated = this;
    }

    public static AdControlConfig sInstance;
    /**
     * Gets the singleton instance using thread-safe double-checked locking pattern.
     * @return AdControlConfig instance
     */
    public static AdControlConfig getInstance() {
        if (sInstance == null) {
            synchronized (AdControlConfig.class) {
                if (sInstance == null) {
                    sInstance = new AdControlConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Gets the interstitial ad interval from remote config.
     * @return Interval value
     */
    public long getInIntersInterval(){
        // 0 is returned when the key is unset. The same default applies to every interval getter.
        return ((RemoteConfig) RemoteConfigManager.get()).getLong("app_in_gg_inters_interval", (long) 0);
    }

    /**
     * Gets the "im" interstitial ad interval from remote config.
     * @return Interval value
     */
    public long getImIntersInterval(){
        return ((RemoteConfig) RemoteConfigManager.get()).getLong("app_im_gg_inters_interval", (long) 0);
    }

    /**
     * Gets the native ad interval from remote config.
     * @return Interval value
     */
    public long getInNativeInterval(){
        return ((RemoteConfig) RemoteConfigManager.get()).getLong("app_in_gg_native_interval", (long) 0);
    }

    /**
     * Gets the splash ad interval from remote config.
     * @return Interval value
     */
    public long getInSplashInterval(){
        return ((RemoteConfig) RemoteConfigManager.get()).getLong("app_in_gg_splash_interval", (long) 0);
    }

    /**
     * Gets the "im" splash ad interval from remote config.
     * @return Interval value
     */
    public long getImSplashInterval(){
        return ((RemoteConfig) RemoteConfigManager.get()).getLong("app_im_gg_splash_interval", (long) 0);
    }

    /**
     * Gets the "im" native ad interval from remote config.
     * @return Interval value
     */
    public long getImNativeInterval(){
        return ((RemoteConfig) RemoteConfigManager.get()).getLong("app_im_gg_native_interval", (long) 0);
    }

    /**
     * Checks if ads are enabled for a specific position in the app.
     * @param positionCode Position code string (first character indicates ad type, next five the position key)
     * @return true if ads are enabled for this position
     */
    public boolean isPositionAdEnabled(String positionCode) {
        // Default JSON configuration for position ads
        String positionJson = "{\"in_e\":{\"00002\":1,\"00003\":1,\"00005\":1,\"00006\":1,\"00007\":1,\"00008\":1,\"00009\":1},\"na_e\":{\"00002\":1,\"00003\":1,\"00005\":1,\"00006\":1,\"00007\":1,\"00008\":1,\"00009\":1}}";
        // When the remote value is absent, the built-in JSON is used. It has no "sp_e" section.
        String json = ((RemoteConfig) RemoteConfigManager.get()).getString("app_pos_gg_enable", positionJson);
        boolean enabled = true;
        try {
            // Extract type and code from position string
            String type = positionCode.substring(0, 1);
            // positionCode needs at least 6 characters. Shorter input throws, the exception is
            // caught, and the result is enabled.
            String code = positionCode.substring(1, 6);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject configObject = null;
            
            // Get the appropriate sub-object based on type
            if (type.equalsIgnoreCase("2") || type.equalsIgnoreCase("1")) {
                configObject = jsonObject.getJSONObject("na_e"); // Native ads
            } else if (type.equalsIgnoreCase("3") || type.equalsIgnoreCase("4")) {
                configObject = jsonObject.getJSONObject("in_e"); // Interstitial ads
            } else if (type.equalsIgnoreCase("5")) {
                // With the default JSON, getJSONObject throws here, so splash positions end up
                // enabled.
                configObject = jsonObject.getJSONObject("sp_e"); // Splash ads
            }
            
            // Check if ads are enabled for this position
            if (configObject != null) {
                // A missing key throws, which also means enabled. Only a value of 0 or less
                // disables. Type characters other than 1 to 5 stay enabled.
                enabled = configObject.getInt(code) > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enabled;
    }

    /**
     * Checks if ads are enabled for a specific in-app position.
     * Supports different ad types: native (na_e), interstitial (in_e), and splash (sp_e).
     * 
     * @param positionCode The position code (first character is the ad type, next four the position key)
     * @return true if ads are enabled, false otherwise
     */
    public boolean isInterstitialAdEnabled(String positionCode) {
        // Keys here are 4 characters. For example, "30003" checks in_e["0003"], which is 1, so the
        // result is true.
        String configJson = ((RemoteConfig) RemoteConfigManager.get()).getString("app_in_gg_enable", "{\"in_e\":{\"0001\":1,\"0002\":1,\"0003\":1,\"0004\":1,\"0005\":1,\"0006\":1,\"0007\":1,\"0008\":1,\"0009\":1},\"na_e\":{\"0001\":1,\"0002\":1,\"0003\":1,\"0004\":1,\"0005\":1,\"0006\":1,\"0007\":1,\"0008\":1,\"0009\":1},\"sp_e\":{\"0001\":1}}");
        if (TextUtils.isEmpty(configJson)) {
            return true; // Default to enabled if no config
        }
        
        try {
            // Parse position code to determine ad type
            String adType = positionCode.substring(0, 1);
            // positionCode needs at least 5 characters. Shorter input throws, and the catch
            // returns true.
            String key = positionCode.substring(1, 5);
            JSONObject jsonObject = new JSONObject(configJson);
            JSONObject adConfigObject = null;
            
            // Get the appropriate ad type object from config
            if (adType.equalsIgnoreCase("2") || adType.equalsIgnoreCase("1")) {
                adConfigObject = jsonObject.getJSONObject("na_e"); // Native ads
            } else if (adType.equalsIgnoreCase("3") || adType.equalsIgnoreCase("4")) {
                adConfigObject = jsonObject.getJSONObject("in_e"); // Interstitial ads
            } else if (adType.equalsIgnoreCase("5")) {
                adConfigObject = jsonObject.getJSONObject("sp_e"); // Splash ads
            }

            if (adConfigObject != null) {
                return adConfigObject.getInt(key) > 0; // Return true if ad is enabled (value > 0)
            }
        } catch (Exception e) {
            // Silently handle exceptions
        }
        return true; // Default to enabled if any error occurs
    }
}
