package app.cleaner.ui;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * A loaded lock-screen native ad with the slot it was loaded for. listener, when set, is told
 * each time the ad is seen, and clickListener each time it is clicked.
 */
public class NativeAdCreative implements AdData, AdEventListener {
    public final NativeAd data;
    public final GMAdSlotNative slot;
    public AdShowListener listener;
    /** Told when the ad is clicked; set by the lock-screen feed. */
    public NativeAdClickListener clickListener;

    public NativeAdCreative(NativeAd data, GMAdSlotNative slot) {
        this.data = data;
        this.slot = slot;
    }

    public void show(Activity activity, NativeAdRenderer renderer, List<View> clickViews) {
        // Without a loaded ad nothing is drawn and no listener is set.
        if (data == null) {
            return;
        }
        ((NativeAdSource) data.source).interactionListener = this;
        // This creative becomes the source's listener before the show, replacing any earlier one,
        // so seen and click events come to onAdShown and onAdClicked. The lock screen passes no
        // scene.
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
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
    }
}
