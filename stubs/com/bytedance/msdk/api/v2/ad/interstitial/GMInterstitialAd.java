/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd {

    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        callback.onInterstitialLoadFail(new AdError(-1, "no ad"));
    }

    public boolean isReady() {
        return false;
    }

    // Nothing is ever shown, so the listener is never called.
    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
