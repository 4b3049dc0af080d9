package app.cleaner.ui;

/**
 * The one place that releases what the ad SDKs hold (AppUtils.releaseAdHolder).
 */
public final class AdSdkManager {

    /**
     * No instances are made; the class only groups the static shutdown.
     */
    private AdSdkManager() {
    }

    /**
     * The ad SDKs in this build load nothing, so no ad view, cache or listener is left to free.
     */
    public static void shutdown() {
    }
}
