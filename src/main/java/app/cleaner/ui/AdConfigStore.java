package app.cleaner.ui;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Unit entries stored for positions, which replace the ones built from the code tables. Nothing
 * in the app stores one yet, so find returns null and the tables apply.
 */
public class AdConfigStore {
    public static volatile AdConfigStore instance;

    public final ConcurrentHashMap<String, AdConfigEntry> entries = new ConcurrentHashMap<>();

    public static AdConfigStore getInstance(Context context) {
        // Double-checked locking: because the field is volatile, a second thread never sees a
        // half-built store.
        if (instance == null) {
            synchronized (AdConfigStore.class) {
                if (instance == null) {
                    instance = new AdConfigStore();
                }
            }
        }
        return instance;
    }

    public AdConfigEntry find(String positionId) {
        // A null id returns null, since ConcurrentHashMap.get would throw on it.
        return positionId == null ? null : entries.get(positionId);
    }
}
