package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.util.Log;

/**
 * Load listener of DefaultAdLoader, like ActionTask for interstitials: the loaded ad goes to the
 * handler, or into AdCache when there is no handler or resetFirst is set.
 */
@SuppressLint("LongLogTag")
public class NativeAdListener implements CleanCallback {
    public final DefaultAdLoader owner;
    public final NativeAdLoader loader;
    public final ResultHandler handler;
    public final boolean resetFirst;

    public NativeAdListener(DefaultAdLoader owner, NativeAdLoader loader, ResultHandler handler, boolean resetFirst) {
        this.owner = owner;
        this.loader = loader;
        this.handler = handler;
        this.resetFirst = resetFirst;
    }

    /**
     * The ad has loaded.
     */
    @Override
    public void onStart() {
        // The loaded ad is read from the delegate's errorListener field. When it is null, no one
        // is told and nothing is cached.
        NativeAd ad = loader.delegate.errorListener;
        if (ad == null) {
            return;
        }
        // Logging happens only in debug builds of the owner.
        if (owner.isDebug) {
            Log.d("Vib.NativeAdLoaderImpNew", "onNativeAdLoaded: ");
        }
        // With a handler and no resetFirst, the handler takes the ad and it is not cached.
        if (handler != null && !resetFirst) {
            handler.onResult(ad);
            return;
        }
        // With resetFirst the handler is reset and the ad is cached instead. With no handler it
        // goes straight to the cache.
        if (handler != null) {
            handler.reset();
        }
        AdCache.getInstance().put(owner.wrapperUnitAd.positionId, ad);
    }

    /**
     * A load is already running.
     */
    @Override
    public void onFinish(boolean loading) {
        if (owner.isDebug) {
            Log.d("Vib.NativeAdLoaderImpNew", "onLoading: ");
        }
    }

    /**
     * The load failed.
     */
    @Override
    public void onResult(CleanResult result) {
        if (owner.isDebug) {
            Log.d("Vib.NativeAdLoaderImpNew", "onNativeAdLoadFail: " + result.code + " : " + result.message);
        }
        // Without a handler, a failure is only logged, and that only in debug.
        if (handler != null) {
            handler.onError(result);
        }
    }
}
