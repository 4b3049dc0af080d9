package app.cleaner.ui;

/**
 * Callback for a scan, with each junk item found and the type whose scan or clean has finished.
 */
public interface ItemListener {
    void onTypeCleaned(String str);

    void onItemFound(JunkItem junkItem);
}
