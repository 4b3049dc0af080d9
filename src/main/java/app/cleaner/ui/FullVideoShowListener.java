/*
 * Receives GroMore's callbacks while a full-screen video shows. It reports each event through the
 * owner's reporter and forwards show, click and close to the page listener held in
 * adListenerWrapper. Both a show failure and a normal close go through close, which marks the
 * provider as closed. A completed video sets isRewarded on the owner.
 */
package app.cleaner.ui;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;

/**
 * Passes the shown full-screen video's events on to the page's listener (adListenerWrapper). A
 * failed show counts as closed, so the page goes on.
 */
public class FullVideoShowListener implements GMFullVideoAdListener {
    public final FullVideoAdProvider owner;

    public FullVideoShowListener(FullVideoAdProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onFullVideoAdShow() {
        AdEventTracker reporter = owner.reporter;
        reporter.onShow(reporter.posId, reporter.adSourceType, reporter.adType, false);
        if (owner.adListenerWrapper != null) {
            owner.adListenerWrapper.onAdShown();
        }
    }

    @Override
    public void onFullVideoAdShowFail(AdError adError) {
        owner.reporter.onShowFail(adError.code + "", adError.message);
        close();
    }

    @Override
    public void onFullVideoAdClick() {
        owner.reporter.onClick(false);
        if (owner.adListenerWrapper != null) {
            owner.adListenerWrapper.onAdClicked();
        }
    }

    @Override
    public void onFullVideoAdClosed() {
        owner.reporter.onClose();
        close();
    }

    @Override
    public void onVideoComplete() {
        // Only a completed video sets isRewarded. A skip or a video error leaves it as it was.
        owner.isRewarded = true;
    }

    @Override
    public void onVideoError() {
    }

    @Override
    public void onSkippedVideo() {
    }

    public final void close() {
        owner.isClosed = true;
        // The listener is cleared before it is called, so a repeated close, such as a show failure
        // followed by a close event, reaches the page only once.
        AdEventListener listener = owner.adListenerWrapper;
        owner.adListenerWrapper = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
