/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing.
 */
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {

    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * The config is already loaded, so the callback is told at once.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
