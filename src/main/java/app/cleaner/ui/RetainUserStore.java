/*
 * Lazily created singleton that holds the multi-process MMKV store "retain_user_kv" and a
 * WarrantCacheConfig. init passes the context to that config unless AppContext2 reports review
 * mode. getRetainTime reads the stored retain time and returns 0 when none is stored.
 */
package app.cleaner.ui;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class RetainUserStore {
    /** The day of use since the first start (0 on the first day) that WarrantCacheConfig recorded. */
    public static final String KEY_RETAIN_DAY = "retain_day";
    /** When it was recorded. */
    public static final String KEY_RETAIN_TIME = "retain_time";

    public MMKV kvStore;
    public WarrantCacheConfig retainConfig;
    public static volatile RetainUserStore instance;

    public RetainUserStore() {
        this.kvStore = MMKV.mmkvWithID("retain_user_kv", MMKV.MULTI_PROCESS_MODE);
        this.retainConfig = new WarrantCacheConfig();
    }

    /**
     * Double-checked locking on the volatile instance. The second null test inside the lock stops
     * two threads that both saw null from each creating a store.
     */
    public static RetainUserStore getInstance() {
        RetainUserStore firstRetain;
        if (instance == null) {
            synchronized (RetainUserStore.class) {
                if (instance == null) {
                    firstRetain = new RetainUserStore();
                    instance = firstRetain;
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (!AppContext2.isReviewMode() && this.retainConfig != null) {
            this.retainConfig.init(context);
        }
    }

    public long getRetainTime() {
        return this.kvStore.decodeLong(KEY_RETAIN_TIME, 0L);
    }
}
