package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

/**
 * Events of the shown splash ad: reports them and keeps the loader's showing and finished flags.
 */
public class SplashAdCallback implements GMSplashAdListener {
    public final SplashAdLoader owner;

    public SplashAdCallback(SplashAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        if (owner.adRequest != null) {
            owner.adRequest.onClick(false);
        }
    }

    @Override
    public void onAdShow() {
        owner.showing = true;
        AdEventTracker reporter = owner.adRequest;
        if (reporter != null) {
            reporter.onShow(reporter.posId, reporter.adSourceType, reporter.adType, false);
        }
    }

    @Override
    public void onAdShowFail(AdError adError) {
        owner.showing = false;
        owner.finished = true;
        if (owner.adRequest != null) {
            owner.adRequest.onShowFail(adError.code + "", adError.message);
        }
    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdDismiss() {
        finish();
    }

    public final void finish() {
        owner.showing = false;
        owner.finished = true;
        if (owner.adRequest != null) {
            owner.adRequest.onClose();
        }
    }
}
