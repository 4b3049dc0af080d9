package app.cleaner.ui;

/**
 * Told when the feed's native ad (FeedAdView) is clicked: the ad may have opened a page, so the
 * feed loads a new one when it comes back into view.
 */
public class NativeAdClickListener {
    public final FeedAdView view;

    public NativeAdClickListener(FeedAdView view) {
        this.view = view;
    }

    public void onAdClicked() {
        // Repeated clicks only set the same flag again.
        FeedAdView.setNeedReload(view, true);
    }
}
