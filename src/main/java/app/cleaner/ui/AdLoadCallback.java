package app.cleaner.ui;

/**
 * Load listener of an interstitial (ConfigHost).
 */
public interface AdLoadCallback extends AdLoadListener {
    /**
     * Called with true when a load of the holder is already running, so no second one is made.
     */
    void onCompleted(boolean skip);

    /**
     * Called once the interstitial has finished loading and can be shown.
     */
    void onLoaded();
}
