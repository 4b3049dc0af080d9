package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 * Result of a SplashAdLoader load, passed on to the loader's loadListener: the loader itself when
 * the ad has loaded, the SDK's error when it has not.
 */
public class SplashLoadCallback implements GMSplashAdLoadCallback {
    public final SplashAdLoader owner;

    public SplashLoadCallback(SplashAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Loading is cleared before the listener runs, so the listener sees a loaded, unfinished
        // loader it can show.
        owner.loading = false;
        owner.adRequest.onResultFill("200", "200");
        if (owner.loadListener != null) {
            owner.loadListener.onResult(owner);
        }
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        fail(new CleanResult(adError.code + "", adError.message));
    }

    @Override
    public void onAdLoadTimeout() {
        // An SDK timeout takes the failure path with code "-1001".
        fail(new CleanResult("-1001", "load timeout"));
    }

    /**
     * Marks the loader finished as well as not loading, then reports, then tells the listener.
     */
    public final void fail(CleanResult result) {
        owner.loading = false;
        owner.finished = true;
        owner.adRequest.onResultFail(result.code, result.message);
        if (owner.loadListener != null) {
            owner.loadListener.onError(result);
        }
    }
}
