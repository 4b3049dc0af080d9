/*
 * Process-wide cache of ads, keyed by a position string, where each position holds a list of ads.
 * hasNoAds removes expired or destroyed ads from a position's list and then reports whether any
 * remain. takeAd removes and returns the first live ad, dropping the dead ones it passes on the
 * way. Both methods work on the one shared cache map, reached through getInstance.
 */
package app.cleaner.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;

public class AdPool<Ad extends NativeAd> {

    public static AdPool instance;

    /**
     * Creates the shared pool lazily on the first call; synchronized so that concurrent first
     * calls still produce a single instance.
     */
    public static synchronized AdPool getInstance() {
        if (instance == null) {
            instance = new AdPool();
        }
        return instance;
    }

    public ConcurrentHashMap<String, ArrayList<Ad>> cache = new ConcurrentHashMap<>();

    /**
     * A null or empty position counts as having no ads. Pruning changes the stored list itself, so
     * a later takeAd sees the cleaned list.
     */
    public boolean hasNoAds(@NonNull String position) {
        if (TextUtils.isEmpty(position)) {
            return true;
        }
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
        }
        List<Ad> ads = cache.get(position);
        if (ads != null) {
            ListIterator<Ad> iterator = ads.listIterator();
            while (iterator.hasNext()) {
                Ad ad = iterator.next();
                if (ad.isExpired() || ad.isDestroyed()) {
                    iterator.remove();
                }
            }
        }
        if (ads != null) {
            ads.isEmpty();
        }
        return ads == null || ads.isEmpty();
    }

    /**
     * Walks the position's list in order, dropping expired or destroyed ads, and removes and
     * returns the first ad that is neither; e.g. [expired, live1, live2] leaves [live2] and
     * returns live1. Returns null for an empty or unknown position, or for a list with no live
     * ads.
     */
    public Ad takeAd(String position) {
        if (TextUtils.isEmpty(position)) {
            return null;
        }
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
        }
        List<Ad> ads = cache.get(position);
        if (ads != null && !ads.isEmpty()) {
            int size = ads.size();
            if (size > 0) {
                Iterator<Ad> iterator = ads.iterator();
                while (iterator.hasNext()) {
                    Ad ad = iterator.next();
                    if (ad.isExpired() || ad.isDestroyed()) {
                        iterator.remove();
                        continue;
                    }
                    iterator.remove();
                    return ad;
                }
            }
        }
        return null;
    }

}
