package app.cleaner.ui;

/**
 * Everything the loaders need to know about one ad position: its code, the unit that serves it,
 * the kind of ad, the remote switch and interval, and when it was last shown.
 */
public class AdConfigItem {
    /**
     * The position code, e.g. "30001".
     */
    public String placementId;
    /**
     * The ad unit id at the ad SDK.
     */
    public String adId;
    /**
     * This decides the loader and through it the interval; a null platform makes
     * AdLoaderFactory.create return null.
     */
    public AdPlatform platform;
    /**
     * Minimum time between two shows, in milliseconds; 0 means no interval.
     */
    public long interval;
    public boolean enabled;
    /**
     * When an ad of this position was last shown, from "<code>_last_time"; 0 when never.
     */
    public long lastTime;
}
