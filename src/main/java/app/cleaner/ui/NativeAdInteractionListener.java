package app.cleaner.ui;

/**
 * Events of the native ad of a NativeAdItem. A view of the ad records the position's last show
 * time (its interval counts from it), and for the home card lets HomeFragment ask for the next ad.
 */
public final class NativeAdInteractionListener implements AdEventListener {
    public final NativeAdItem item;

    public NativeAdInteractionListener(NativeAdItem item) {
        this.item = item;
    }

    @Override
    public void onAdShown() {
        String position = item.getAdPosition();
        // The time is saved under the ad's own position, so each position's interval counts from
        // its own last show.
        CleanActionRegistry.get(position).saveTime(position);
        // Only this one position sets the home flag; every other position only saves its time.
        if (position.equals(AppUtils.getCodeString(30, 0))) {
            AdFlags.LATEST_HOME_NATIVE_AD_SHOWN = true;
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
