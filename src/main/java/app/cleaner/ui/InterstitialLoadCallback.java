/*
 * Turns the ad SDK's load result for a ConfigHost into host state, a fill or fail report, and, on
 * success, a call to the page's load listener.
 */
package app.cleaner.ui;

import android.os.SystemClock;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;

/**
 * Result of a ConfigHost load. A late answer, after the timeout ended the load, is dropped.
 */
public class InterstitialLoadCallback implements GMInterstitialAdLoadCallback {
    public final ConfigHost owner;

    public InterstitialLoadCallback(ConfigHost owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialLoad() {
        // Success also needs the host not destroyed, while a failure is still reported, so a page
        // already gone never gets onLoaded.
        if (!owner.started || owner.destroyed) {
            return;
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
        owner.loadTime = SystemClock.elapsedRealtime();
        owner.clearCallbacks();
        owner.reporter.onResultFill("200", "200");
        if (owner.loadListener != null) {
            owner.loadListener.onLoaded();
        }
    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        if (!owner.started) {
            return;
        }
        owner.clearCallbacks();
        owner.reporter.onResultFail(adError.code + "", adError.message);
    }
}
