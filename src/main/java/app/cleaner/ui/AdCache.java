package app.cleaner.ui;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded ads waiting to be shown, one per cache key (the normalised position code). Loads with no
 * handler put their ad here; the pages that show an ad read it back. An entry counts only while
 * its ad can still be shown: a NativeAd not expired or destroyed, a full-screen ad still ready.
 */
public class AdCache {
    public static final AdCache instance = new AdCache();

    public final ConcurrentHashMap<String, Object> ads = new ConcurrentHashMap<>();

    public static AdCache getInstance() {
        return instance;
    }

    public void put(String key, Object ad) {
        // Null keys and ads are ignored, since ConcurrentHashMap rejects both; a later put
        // replaces the earlier ad.
        if (key != null && ad != null) {
            ads.put(key, ad);
        }
    }

    /**
     * The live ad under key, or null; a dead entry is dropped on the way.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        if (key == null) {
            return null;
        }
        Object ad = ads.get(key);
        if (ad == null) {
            return null;
        }
        if (!isLive(ad)) {
            // The two-argument remove drops the entry only if it still holds this ad, so a fresh
            // ad put meanwhile stays.
            ads.remove(key, ad);
            return null;
        }
        // The cast is unchecked; a caller asking for the wrong type fails where it uses the
        // result.
        return (T) ad;
    }

    /**
     * True when no live ad is cached under key, so one has to be requested.
     */
    public boolean needsLoad(String key) {
        return get(key) == null;
    }

    public static boolean isLive(Object ad) {
        if (ad instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) ad;
            return !nativeAd.isExpired() && !nativeAd.isDestroyed();
        }
        if (ad instanceof AdLoader2) {
            return ((AdLoader2<?>) ad).isReady();
        }
        // Any other kind of ad counts as live for as long as it is cached.
        return true;
    }
}
