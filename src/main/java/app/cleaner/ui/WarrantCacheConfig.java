package app.cleaner.ui;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The retention store's config, set up at each start when the app is not in review mode: it
 * records the day of use since the first start (0 on the first day, 1 the next day, ...) and when,
 * in the retention store. The usage-time report (DailyTimeTracker) sends that day with the day's
 * minutes.
 */
public class WarrantCacheConfig {

    public void init(Context context) {
        MMKV kvStore = RetainUserStore.getInstance().kvStore;
        // Whole days since the first start, so 0 on the first day. It is rewritten at every start
        // and holds today's value.
        kvStore.encode(RetainUserStore.KEY_RETAIN_DAY, TimeUtils.daysSince(AppPrefs.getFirstStartTime()));
        kvStore.encode(RetainUserStore.KEY_RETAIN_TIME, System.currentTimeMillis());
    }
}
