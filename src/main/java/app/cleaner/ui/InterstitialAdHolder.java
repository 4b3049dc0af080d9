/*
 * Wraps a ConfigHost built from an activity and an ad request, and reports whether its
 * interstitial ad is ready.
 */
package app.cleaner.ui;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;

public class InterstitialAdHolder {
    public BaseChecker ad;

    public InterstitialAdHolder(Activity activity, AdRequest adRequest) {
        this.ad = new ConfigHost(activity, adRequest);
    }

    public boolean isReady() {
        // Assumes that ad still holds a ConfigHost; reports false while the interstitialAd field
        // is null.
        GMInterstitialAd downloadAd = ((ConfigHost) this.ad).interstitialAd;
        if (downloadAd != null) {
            return downloadAd.isReady();
        }
        return false;
    }
}
