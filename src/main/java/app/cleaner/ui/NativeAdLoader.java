package app.cleaner.ui;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * Loads native ads. Made with a request (AdManager, DefaultAdLoader), it loads through its
 * GroMore delegate, whose adListener the caller sets, and waits for the mediation config when it
 * is not ready yet. Made with a position code and a size (the lock screen), load(listener) hands
 * a creative to the listener: a cached one at once, else one loaded for the code.
 */
public class NativeAdLoader {
    public final Activity activity;
    /**
     * Set only by the request constructor. A loader made with a code and size has none, so only
     * request-made loaders may call load().
     */
    public NativeAdLoader2 delegate;

    /**
     * Set only by the code-and-size constructor, and used by load(listener).
     */
    public String placementId;
    public int widthDp;
    public int heightDp;
    /**
     * Told of the running load(listener); cleared once told.
     */
    public AdLoadCompleteListener listener;

    public NativeAdLoader(Activity activity, AdRequest request) {
        this.activity = activity;
        this.delegate = new NativeAdLoader2(activity, request);
    }

    public NativeAdLoader(Activity activity, String code, int widthDp, int heightDp) {
        this.activity = activity;
        this.placementId = code;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public void load() {
        // A second call while a load runs only tells the listener that one is running.
        if (delegate.loading) {
            if (delegate.adListener != null) {
                delegate.adListener.onFinish(true);
            }
            return;
        }
        // With the config ready the request goes out now. Otherwise the delegate's callback sends
        // it once the config loads.
        if (GMMediationAdSdk.configLoadSuccess()) {
            delegate.requestAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(delegate.settingConfigCallback);
        }
    }

    public void load(AdLoadCompleteListener completeListener) {
        // A cached creative is handed over at once and taken out of the cache, so no other caller
        // gets it. No listener is stored and onLoadStart is not called.
        List<AdData> cached = AdCacheRegistry.get(placementId);
        if (cached != null && !cached.isEmpty()) {
            // true is passed only on this cached path.
            completeListener.onComplete(cached.remove(0), true);
            return;
        }
        // Stored before the config checks, because fail finds the listener here and clears it.
        this.listener = completeListener;
        AdConfigItem config = CleanActionRegistry.get(placementId).getConfig(placementId);
        if (config == null) {
            // Both a missing and a disabled config fail at once, before onLoadStart.
            new NativeAdLoaderRef(this).fail(new AdException(AdErrorCode.AD_POSISTION_NULL.code, AdErrorCode.AD_POSISTION_NULL.message));
            return;
        }
        if (!config.enabled) {
            new NativeAdLoaderRef(this).fail(new AdException(AdErrorCode.AD_POSISTION_ENABLE_CLOSE.code, AdErrorCode.AD_POSISTION_ENABLE_CLOSE.message));
            return;
        }
        // onLoadStart is called only when a request is really made.
        completeListener.onLoadStart();
        // Template ads (style 1) are drawn by the SDK at the given size.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(AppUtils.getBaiduOptions().build())
                .setGMAdSlotGDTOption(AppUtils.getGdtOptions(true).build())
                .setAdStyleType(config.platform == AdPlatform.NATIVE_RENDER ? 2 : 1)
                .setImageAdSize(widthDp, heightDp)
                .setAdCount(1)
                .setMuted(true)
                .setDownloadType(0);
        // The slot reports through a new NativeAdLoaderRef. After reset, its answer reaches no
        // listener.
        AdSlot2 slot = new AdSlot2(activity, placementId, config.adId, builder);
        slot.loaderRef = new NativeAdLoaderRef(this);
        slot.load();
    }

    /**
     * Forgets the running load(listener): its listener is told nothing more.
     */
    public void reset() {
        // Only the listener is dropped; a slot load already running goes on.
        listener = null;
    }

    /**
     * The loader a lock-screen slot reports to.
     */
    public static final class NativeAdLoaderRef implements Marker2 {
        public final NativeAdLoader outer;

        public NativeAdLoaderRef(NativeAdLoader outer) {
            this.outer = outer;
        }

        /**
         * The listener is cleared before it is told, so a load reports its failure once at most,
         * and not at all after reset.
         */
        public void fail(AdException e) {
            Log.d("Vib.NativeAdLoaderImpNew", "load fail: " + e.code + " : " + e.getMessage());
            AdLoadCompleteListener completeListener = outer.listener;
            outer.listener = null;
            if (completeListener != null) {
                completeListener.onLoadFail(e);
            }
        }
    }
}
