package app.cleaner.ui;

/**
 * The kind of ad in the vib_* events ("ad_source_type"). The values follow the first digit of
 * the position codes: 2 native, 3 interstitial, 4 full-screen video, 5 splash.
 */
public enum AdPlacementType {
    TYPE_NATIVE(2),
    TYPE_INTERSTITIAL(3),
    TYPE_FULLVIDEO(4),
    TYPE_SPLASH(5),
    /**
     * 6 is not a position-code digit; it marks the Baidu feed alone.
     */
    TYPE_BAIDU_FEED(6);

    public final int value;

    AdPlacementType(int value) {
        this.value = value;
    }
}
