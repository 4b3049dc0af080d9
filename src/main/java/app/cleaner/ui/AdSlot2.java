package app.cleaner.ui;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * One lock-screen native request of a NativeAdLoader: loads the unit with the slot the builder
 * makes and reports through NativeAdLoadCallback, which caches the creative and tells the loader
 * (loaderRef) when one is attached.
 */
public class AdSlot2 {
    public final Activity activity;
    public final String placementId;
    public final String unitId;
    public final GMAdSlotNative.Builder builder;
    public Marker2 loaderRef;
    /**
     * The loaded ad; null until the load succeeds.
     */
    public NativeAd data;
    public final CleanCallback callback = new NativeAdLoadCallback(this);
    public volatile boolean loading;
    public boolean debug = false;

    public AdSlot2(Activity activity, String placementId, String unitId, GMAdSlotNative.Builder builder) {
        this.activity = activity;
        this.placementId = placementId;
        this.unitId = unitId;
        this.builder = builder;
    }

    public void load() {
        // A second load while one is running is not sent; the callback hears onFinish(true)
        // instead.
        if (loading) {
            callback.onFinish(true);
            return;
        }
        // Set before the request; AdSlotLoadCallback clears it on success and on failure alike.
        loading = true;
        new GMUnifiedNativeAd(activity, unitId).loadAd(builder.build(), new AdSlotLoadCallback(this));
    }

    public void log(String message) {
        // Logs only with debug set, and debug starts false.
        if (debug) {
            Log.d("Vib.NativeAdLoaderImpNew", message);
        }
    }
}
