package app.cleaner.ui;

/**
 * Listener of the home interstitial. Closing it restarts the 10 s gap, so the next home ad is not
 * asked for right after the user leaves this one.
 */
public final class HomeAdShowCallback implements AdEventListener {
    public final HomeAdListener owner;

    public HomeAdShowCallback(HomeAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // Shown and clicked events record nothing. Only closing restarts the gap.
        AdFrequencyManager.getInstance().recordShow();
    }
}
