/*
 * Bridges GMNativeAdListener show and click events to the owner's AdEventListener, skipping each
 * event while none is set.
 */
package app.cleaner.ui;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;

public class NativeAdCallbackAdapter implements GMNativeAdListener {

    public final NativeAdSource owner;

    public NativeAdCallbackAdapter(NativeAdSource owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow() {
        // The listener is read fresh on every event, so a later change on the owner takes effect
        // at once.
        AdEventListener callback = this.owner.interactionListener;
        if (callback == null) {
            return;
        }
        callback.onAdShown();
    }

    @Override
    public void onAdClick() {
        AdEventListener callback = this.owner.interactionListener;
        if (callback == null) {
            return;
        }
        callback.onAdClicked();
    }

}
