package app.cleaner.ui;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * The SDK side of a NativeAd: the GroMore ad and the listeners the showing page set on it.
 */
public class NativeAdSource {
    /**
     * NativeAd.destroy destroys this ad too.
     */
    public final GMNativeAd ad;
    /**
     * Told when the ad is seen and clicked (through NativeAdCallbackAdapter).
     */
    public AdEventListener interactionListener;
    /**
     * Told when the user closes the ad through the SDK's dislike dialog.
     */
    public NativeAdDislikeListener dislikeListener;

    public NativeAdSource(GMNativeAd ad) {
        this.ad = ad;
    }
}
