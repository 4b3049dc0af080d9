package app.cleaner.ui;

/**
 * The two answers of the garbage clean's retain dialog: leave the page, or go on scanning.
 */
public interface GarbageCleanCallback {
    /**
     * The user chose to leave the page.
     */
    void onExit();

    /**
     * The user chose to keep scanning.
     */
    void onContinue();
}
