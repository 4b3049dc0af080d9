package app.cleaner.ui;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Starts a native request that waited for the mediation config.
 */
public class NativeAdSettingCallback implements GMSettingConfigCallback {
    public final NativeAdLoader2 owner;

    public NativeAdSettingCallback(NativeAdLoader2 owner) {
        this.owner = owner;
    }

    @Override
    public void configLoad() {
        // Unregistered first, so a later config load does not send the request again.
        GMMediationAdSdk.unregisterConfigCallback(this);
        owner.requestAd();
    }
}
