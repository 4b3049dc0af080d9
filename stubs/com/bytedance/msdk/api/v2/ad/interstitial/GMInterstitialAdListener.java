/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdListener {

    void onInterstitialShow();

    void onInterstitialShowFail(AdError adError);

    void onInterstitialAdClick();

    void onInterstitialClosed();
}
