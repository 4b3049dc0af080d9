package app.cleaner.ui;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * A loaded lock-screen native ad with the slot it was loaded for. listener, when set, is told
 * each time the ad is seen.
 */
public class NativeAdCreative implements AdData, AdEventListener {
    public final NativeAd data;
    public final GMAdSlotNative slot;
    public AdShowListener listener;

    public NativeAdCreative(NativeAd data, GMAdSlotNative slot) {
        this.data = data;
        this.slot = slot;
    }

    public void show(Activity activity, NativeAdRenderer renderer, List<View> clickViews) {
        if (data == null) {
            return;
        }
        ((NativeAdSource) data.source).interactionListener = this;
        data.show(activity, renderer, clickViews, "");
    }

    @Override
    public void onAdShown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
