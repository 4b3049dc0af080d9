package app.cleaner.ui;

import android.content.Context;

/**
 * The retention store's config, set up when the app is not in review mode. This app keeps no
 * retention settings of its own, so there is nothing to load.
 */
public class WarrantCacheConfig {

    public void init(Context context) {
    }
}
