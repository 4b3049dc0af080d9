package app.cleaner.ui;

/**
 * What a shown full-screen ad tells the page that showed it. The page goes on with its flow in
 * onAdClosed, which also comes when the ad could not be shown.
 */
public interface AdEventListener {
    void onAdShown();

    void onAdClicked();

    /**
     * This also comes when showing failed, so the page always continues from here.
     */
    void onAdClosed();
}
