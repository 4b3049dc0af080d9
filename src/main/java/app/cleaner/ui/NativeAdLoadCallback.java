/*
 * Handles the outcome of an ad slot's native load. On success it wraps the slot's data and builder
 * output in a NativeAdCreative, appends it to AdCacheRegistry's list for a placement id, and, when
 * the slot has a loader reference, passes it to that loader's pending listener. On failure it
 * sends an AdException to the loader reference.
 */
package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadCallback implements CleanCallback {
    public final AdSlot2 adSlot;

    public NativeAdLoadCallback(AdSlot2 adSlot2) {
        this.adSlot = adSlot2;
    }

    @Override
    public void onStart() {
        adSlot.log("onNativeAdLoaded: ");
        AdSlot2 adSlot2 = this.adSlot;
        NativeAdCreative nativeAdCreative = new NativeAdCreative(adSlot2.data, adSlot2.builder.build());
        Marker2 c = adSlot.loaderRef;
        if (c != null) {
            NativeAdLoader.NativeAdLoaderRef ref = ((NativeAdLoader.NativeAdLoaderRef) c);
            String placementId = ref.outer.placementId;
            // With a loader reference the cache key is the loader's placement id, not the slot's;
            // a missing list is created and registered before the add.
            List<AdData> list = AdCacheRegistry.get(placementId);
            if (list == null) {
                list = new ArrayList<AdData>();
                AdCacheRegistry.cache.put(placementId, list);
            }
            list.add(nativeAdCreative);
            NativeAdLoader loader = ref.outer;
            // The listener is taken and cleared before the call, so a registered listener gets at
            // most one result from this path.
            AdLoadCompleteListener listener = loader.listener;
            loader.listener = null;
            if (listener != null) {
                listener.onComplete(nativeAdCreative, false);
            }
        } else {
            String placementId = adSlot.placementId;
            List<AdData> list = AdCacheRegistry.get(placementId);
            if (list == null) {
                list = new ArrayList<>();
                AdCacheRegistry.cache.put(placementId, list);
            }
            list.add(nativeAdCreative);
        }
    }

    @Override
    public void onResult(CleanResult result) {
        adSlot.log(StringUtils.newBuilder("onNativeAdLoadFail: ").append(result.code).append(" : ").append(result.message).toString());
        Marker2 c = adSlot.loaderRef;
        if (c != null) {
            // The numeric code becomes the exception's string code, and the message is passed
            // through.
            AdException adException = new AdException(StringUtils.appendToString(new StringBuilder(), result.code, ""), result.message);
            ((NativeAdLoader.NativeAdLoaderRef) c).fail(adException);
        }
    }

    @Override
    public void onFinish(boolean loading) {
        adSlot.log("onLoading: ");
    }
}
