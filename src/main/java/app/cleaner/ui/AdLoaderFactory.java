package app.cleaner.ui;

import android.app.Activity;

/**
 * The pages' way to the ad loaders and to the full-screen ads they preloaded. A page looks up its
 * position (CleanActionRegistry.get(code).getConfig(code)), gets a loader for it from create and
 * loads; at the end of its flow it asks hasCache(code) and shows getCached(code), or just calls
 * show(activity, code).
 */
public class AdLoaderFactory {

    /**
     * Null for the kinds of ad no loader serves (splash, reward).
     */
    public static AdLoader create(AdPlatform platform, String positionId, String unitId) {
        if (platform == null) {
            return null;
        }
        // The entry is built before the switch, so it exists even for kinds that then return null.
        AdConfigEntry entry = AdManager.createAdInfo(platform, positionId, unitId);
        switch (platform) {
            case NATIVE_TEMPLATE:
            case NATIVE_RENDER:
                return new DefaultAdLoader(entry, false);
            case INTERSTITIAL_NEW:
                return new PlatformAdLoaderC(entry);
            case INTERSTITIAL_FULL_SCREEN:
                return new PlatformAdLoaderB(entry);
            default:
                // SPLASH and REWARD end here, which is why callers must check for null.
                return null;
        }
    }

    /**
     * True when a full-screen ad for the position code is loaded and ready to show.
     */
    public static boolean hasCache(String code) {
        return getCached(code) != null;
    }

    /**
     * The ready full-screen ad for the position code, or null. Positions that share a unit share
     * the cached ad.
     */
    public static AdLoader2<?> getCached(String code) {
        if (code == null) {
            return null;
        }
        // Normalised so that positions sharing a unit hit one cache entry.
        String key = CleanActionRegistry.get(code).normalizeId(code);
        return AdCache.getInstance().get(key);
    }

    /**
     * Shows the ready full-screen ad for the position code; the page goes on at once either way.
     * With none ready, the position's ad is loaded into AdCache instead, for the next page that
     * shows it (the "action" position 30100 is loaded only this way).
     */
    public static void show(Activity activity, String code) {
        // With no page or no code there is nothing to show on or to look up.
        if (activity == null || code == null) {
            return;
        }
        AdLoader2<?> ad = getCached(code);
        if (ad != null) {
            // A finishing page cannot host the ad; it stays in AdCache for the next show.
            if (!activity.isFinishing()) {
                ad.show(activity, null);
            }
            // Returns even when nothing was shown, so no second load starts while an ad is ready.
            return;
        }
        AdConfigItem config = CleanActionRegistry.get(code).getConfig(code);
        if (config != null) {
            AdLoader loader = create(config.platform, config.placementId, config.adId);
            if (loader != null) {
                // The null handler sends the ad only into AdCache, so this page is not held up.
                loader.load(code, activity, null);
            }
        }
    }
}
