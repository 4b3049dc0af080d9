package app.cleaner.ui;

/**
 * Wraps the page's listener of a shown interstitial: passes each event on, and once the ad is
 * closed frees it, since an interstitial is shown only once.
 */
public class AdCloseCallback implements AdEventListener {
    public final GmInterstitialAdapter adapter;
    public final AdEventListener listener;

    public AdCloseCallback(GmInterstitialAdapter adapter, AdEventListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdShown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        // The ad is freed before the page continues, so the page's flow never meets the spent
        // interstitial. A null listener still frees it.
        adapter.destroy();
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
