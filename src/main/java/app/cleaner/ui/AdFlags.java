package app.cleaner.ui;

public class AdFlags {
    /**
     * True while the home page may ask for a new native ad: at start, once the card's ad has been
     * seen, and after a failed load. HomeFragment clears it when it asks.
     */
    public static boolean LATEST_HOME_NATIVE_AD_SHOWN = true;
}
