package app.cleaner.ui;

/**
 * Told when a shown creative is seen.
 */
public interface AdShowListener {
    /**
     * Called when the creative is seen, not when it is loaded.
     */
    void onAdShow();
}
