/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {

    public GMFullVideoAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        callback.onFullVideoLoadFail(new AdError(-1, "no ad"));
    }

    public boolean isReady() {
        return false;
    }

    // Nothing is ever shown, so the listener is never called.
    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
    }

    public void showFullAd(Activity activity) {
    }

    public void destroy() {
    }
}
