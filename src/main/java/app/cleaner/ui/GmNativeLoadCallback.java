package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

/**
 * Result of a NativeAdLoader2 request. The loaded ad is kept on the loader (nativeAd, and the
 * NativeAd made from it) before its adListener is told; an answer after the timeout is dropped.
 */
public class GmNativeLoadCallback implements GMNativeAdLoadCallback {
    public final NativeAdLoader2 owner;

    public GmNativeLoadCallback(NativeAdLoader2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ads) {
        // A late answer reports neither fill nor failure.
        if (owner.timedOut) {
            return;
        }
        NativeAdLoader2.resetState(owner);
        // A null or empty list is reported as failure "-1".
        if (ads == null || ads.isEmpty()) {
            fail(new CleanResult("-1", "no ad"));
            return;
        }
        // Only the first ad is kept, and any others are ignored.
        owner.nativeAd = ads.get(0);
        owner.errorListener = new NativeAd(new NativeAdSource(owner.nativeAd));
        // The request is marked filled before adListener.onStart, so the listener already sees a
        // filled request.
        owner.adRequest.onResultFill("200", "200");
        if (owner.adListener != null) {
            owner.adListener.onStart();
        }
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        if (owner.timedOut) {
            return;
        }
        NativeAdLoader2.resetState(owner);
        fail(new CleanResult(adError.code + "", adError.message));
    }

    public final void fail(CleanResult result) {
        // The request is told of the failure before the listener hears of it.
        owner.adRequest.onResultFail(result.code, result.message);
        if (owner.adListener != null) {
            owner.adListener.onResult(result);
        }
    }
}
