package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

/**
 * Events of the shown splash ad: reports them, keeps the loader's showing and finished flags, and
 * passes them on to the page's listener (the loader's showListener). A failed show counts as
 * closed, so the page goes on.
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
        if (owner.showListener != null) {
            owner.showListener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        owner.showing = true;
        // The shown flag is set before the report and the page's callback, so both see the ad as
        // showing.
        AdEventTracker reporter = owner.adRequest;
        if (reporter != null) {
            reporter.onShow(reporter.posId, reporter.adSourceType, reporter.adType, false);
        }
        if (owner.showListener != null) {
            owner.showListener.onAdShown();
        }
    }

    /**
     * A failed show is reported as a show failure, but the page hears onAdClosed, as for a close,
     * so it goes on instead of waiting.
     */
    @Override
    public void onAdShowFail(AdError adError) {
        owner.showing = false;
        owner.finished = true;
        if (owner.adRequest != null) {
            // Appending "" turns the SDK's code into the string the reporter takes.
            owner.adRequest.onShowFail(adError.code + "", adError.message);
        }
        if (owner.showListener != null) {
            owner.showListener.onAdClosed();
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

    /**
     * Shared by skip and dismiss. Flags are cleared first, then the close is reported, then the
     * page is told, so the page already sees the loader finished.
     */
    public final void finish() {
        owner.showing = false;
        owner.finished = true;
        if (owner.adRequest != null) {
            owner.adRequest.onClose();
        }
        if (owner.showListener != null) {
            owner.showListener.onAdClosed();
        }
    }
}
