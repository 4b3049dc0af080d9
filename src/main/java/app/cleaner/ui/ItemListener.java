package app.cleaner.ui;

/**
 * Callback for a scan, with progress text and each junk item found.
 */
public interface ItemListener {
    void onMessage(String str);

    void onResult(JunkItem junkItem);
}
