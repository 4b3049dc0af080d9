/*
 * Maps the SDK's show events for a ConfigHost's interstitial onto its reporter and closeListener,
 * and clears the host's showing flag on both close and failed show.
 */
package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;

/**
 * Passes the shown interstitial's events on to the page's listener (ConfigHost.closeListener). A
 * failed show counts as closed, so the page goes on.
 */
public class InterstitialShowListener implements GMInterstitialAdListener {
    public final ConfigHost owner;

    public InterstitialShowListener(ConfigHost owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialShow() {
        AdEventTracker reporter = owner.reporter;
        // The show is reported with the reporter's own position, source type and ad type; the last
        // argument is false, as in the click report.
        reporter.onShow(reporter.posId, reporter.adSourceType, reporter.adType, false);
        if (owner.closeListener != null) {
            owner.closeListener.onAdShown();
        }
    }

    @Override
    public void onInterstitialShowFail(AdError adError) {
        // Cleared before the listener runs, so showing is already false when the page's onAdClosed
        // is called.
        owner.showing = false;
        owner.reporter.onShowFail(adError.code + "", adError.message);
        if (owner.closeListener != null) {
            owner.closeListener.onAdClosed();
        }
    }

    @Override
    public void onInterstitialAdClick() {
        // Each listener call is guarded, since no page may be listening and closeListener can be
        // null.
        owner.reporter.onClick(false);
        if (owner.closeListener != null) {
            owner.closeListener.onAdClicked();
        }
    }

    @Override
    public void onInterstitialClosed() {
        owner.showing = false;
        owner.reporter.onClose();
        if (owner.closeListener != null) {
            owner.closeListener.onAdClosed();
        }
    }
}
