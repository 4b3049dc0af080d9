package app.cleaner.ui;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lock-screen creatives loaded ahead, per position code, taken from the front.
 */
public class AdCacheRegistry {
    public static final ConcurrentHashMap<String, List<AdData>> cache = new ConcurrentHashMap<>();

    public static List<AdData> get(String placementId) {
        // ConcurrentHashMap.get throws on null, so a null id is answered with null first.
        return placementId == null ? null : cache.get(placementId);
    }
}
