package app.cleaner.ui;

/**
 * Load listener of AdManager.loadAd: the loaded ad goes to the page's listener, or, when the
 * page gave none (a preload), into AdCache under the position id.
 */
public class NativeAdLoadHandler implements CleanCallback {
    public final AdManager owner;
    public final NativeAdLoader loader;
    public final AdLoadListener listener;
    public final AdConfigEntry adInfo;

    public NativeAdLoadHandler(AdManager owner, NativeAdLoader loader, AdLoadListener listener, AdConfigEntry adInfo) {
        this.owner = owner;
        this.loader = loader;
        this.listener = listener;
        this.adInfo = adInfo;
    }

    /**
     * The ad has loaded.
     */
    @Override
    public void onStart() {
        // Same as for DefaultAdLoader: nothing is done when the delegate holds no ad.
        NativeAd ad = loader.delegate.errorListener;
        if (ad == null) {
            return;
        }
        // The listener must be a NativeAdLoadListener, or the cast throws ClassCastException.
        if (listener != null) {
            ((NativeAdLoadListener) listener).onAdLoaded(ad);
        } else {
            // A preload keeps the ad under the position id for a later page to take.
            AdCache.getInstance().put(adInfo.positionId, ad);
        }
    }

    /**
     * A load is already running.
     */
    @Override
    public void onFinish(boolean loading) {
    }

    /**
     * The load failed.
     */
    @Override
    public void onResult(CleanResult result) {
        // A preload's failure reaches no one.
        if (listener != null) {
            ((NativeAdLoadListener) listener).onAdFailed(result);
        }
    }
}
