/*
 * Receives full-screen video ad load results for a FullVideoAdProvider. A successful load is
 * stamped, reported as filled, and then handed to the waiting loader listener or cached by
 * position id. A failure is reported and forwarded as a CleanResult.
 */
package app.cleaner.ui;

import android.os.SystemClock;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;

public class FullVideoLoadCallback implements GMFullVideoAdLoadCallback {
    public final FullVideoAdProvider owner;

    public FullVideoLoadCallback(FullVideoAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onFullVideoCached() {
    }

    @Override
    public void onFullVideoAdLoad() {
        this.owner.loadTime = SystemClock.elapsedRealtime();
        this.owner.reporter.onResultFill("200", "200");
        this.owner.cancelLoad();
        AdLoadListener callback = this.owner.loadCallback;
        if (callback == null) {
            return;
        }
        // The owner's loadCallback must be a FullVideoLoaderListener; any other type fails this
        // cast.
        FullVideoLoaderListener listener = (FullVideoLoaderListener) callback;
        if (listener.config.debug) {
            Log.d("Vib.FullVideoAdLoaderImp", "onInterstitialAdLoaded: ");
        }
        FullVideoAd ad = new FullVideoAd(this.owner);
        ResultHandler videoCallback = listener.listener;
        // With a handler present and verbose off, the ad goes straight to the handler. With
        // verbose on, the handler is reset and the ad is cached instead, which is also what
        // happens when there is no handler.
        if (videoCallback != null) {
            if (listener.verbose) {
                videoCallback.reset();
                AdCache.getInstance().put(listener.config.adConfig.positionId, ad);
            } else {
                videoCallback.onResult(ad);
            }
        } else {
            AdCache.getInstance().put(listener.config.adConfig.positionId, ad);
        }
    }

    @Override
    public void onFullVideoLoadFail(AdError error) {
        // The code and message are turned into strings for both the report and the result.
        this.owner.reporter.onResultFail(error.code + "", error.message);
        this.owner.cancelLoad();

        CleanResult result = new CleanResult(error.code + "", error.message);

        AdLoadListener listener = this.owner.loadCallback;
        if (listener == null) {
            return;
        }

        ((FullVideoLoaderListener) listener).onLoadFail(result);
    }
}
