/*
 * Passes the SDK's answer to an AdSlot2 request on to the slot's callback. On success the first
 * native ad is stored in the slot; a failure or an empty list is reported as a CleanResult.
 */
package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

/**
 * Result of an AdSlot2 load, passed to the slot's callback.
 */
public class AdSlotLoadCallback implements GMNativeAdLoadCallback {
    public final AdSlot2 slot;

    public AdSlotLoadCallback(AdSlot2 slot) {
        this.slot = slot;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ads) {
        // Cleared before anything else, so a later AdSlot2.load starts a new request instead of
        // reporting a load that is still running.
        slot.loading = false;
        if (ads == null || ads.isEmpty()) {
            slot.callback.onResult(new CleanResult("-1", "no ad"));
            return;
        }
        slot.data = new NativeAd(new NativeAdSource(ads.get(0)));
        slot.callback.onStart();
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        slot.loading = false;
        // The SDK's numeric error code is turned into the result's string code.
        slot.callback.onResult(new CleanResult(adError.code + "", adError.message));
    }
}
