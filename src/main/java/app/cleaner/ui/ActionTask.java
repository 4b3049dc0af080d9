/*
 * Implements the ad-load callback for an interstitial. When onLoaded fires, it wraps the held
 * request and the config's adId in a GmInterstitialAdapter. It then either delivers the adapter
 * through resultHandler or stores it in AdCache under the loader's positionId. onCompleted does
 * nothing.
 */
package app.cleaner.ui;

/**
 * 加载插屏
 */
public class ActionTask implements AdLoadCallback {
    public final PlatformAdLoaderC adLoader;
    public final InterstitialAdHolder request;
    public final AdConfigItem config;
    public final ResultHandler resultHandler;
    public final boolean resetFirst;

    public ActionTask(PlatformAdLoaderC adLoader, InterstitialAdHolder request, AdConfigItem oConfig, ResultHandler resultHandler, boolean resetFirst) {
        this.adLoader = adLoader;
        this.request = request;
        this.config = oConfig;
        this.resultHandler = resultHandler;
        this.resetFirst = resetFirst;
    }

    @Override
    public void onCompleted(boolean skip) {

    }

    @Override
    public void onLoaded() {
        GmInterstitialAdapter adapter = new GmInterstitialAdapter(request, config.adId);
        if (resultHandler != null) {
            // With resetFirst set, the handler is reset and the adapter is cached instead of
            // delivered. A later caller has to take it from AdCache. With no handler, the adapter
            // is always cached.
            if (resetFirst) {
                resultHandler.reset();
                AdCache.getInstance().put(adLoader.adWrapper.positionId, adapter);
            } else {
                resultHandler.onResult(adapter);
            }
        } else {
            AdCache.getInstance().put(adLoader.adWrapper.positionId, adapter);
        }
    }
}
