package app.cleaner.ui;

/**
 * Listener of a lock-screen native load (NativeAdLoader.load(listener)).
 */
public interface AdLoadCompleteListener {
    /**
     * A creative to show; fromCache is true when it was loaded before.
     */
    void onComplete(AdData adData, boolean fromCache);

    void onAdReady();

    void onLoadStart();

    void onDismiss();

    /**
     * Reports the failure with the load's code, kept as a string.
     */
    void onLoadFail(AdException adException);
}
