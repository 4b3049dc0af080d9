package app.cleaner.ui;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

/**
 * Starts a full-screen video load that waited for the mediation config.
 */
public class FullVideoConfigCallback implements GMSettingConfigCallback {
    public final FullVideoAdProvider owner;

    public FullVideoConfigCallback(FullVideoAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void configLoad() {
        // Unregistered first, so this callback starts one load only, even if the config loads
        // again.
        GMMediationAdSdk.unregisterConfigCallback(this);
        owner.loadAd();
    }
}
