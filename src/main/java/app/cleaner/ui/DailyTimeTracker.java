/*
 * Process-wide singleton that keeps daily activity data in a multi-process MMKV store named
 * "live". Construction seeds "time_sp" with the retained-day count from RetainUserStore when its
 * retain time falls on today, or 0 otherwise, records a first timestamp in "current_time_sp" if
 * none is stored, and schedules LaunchCounterTask on the main looper one minute later. The static
 * helpers give that task access to the store, the day check, rescheduling and event reporting.
 * isSameDay both tests and advances the stored day, so call order matters.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class DailyTimeTracker {

    /**
     * Volatile so the double-checked getInstance publishes a fully constructed tracker to other
     * threads.
     */
    public static volatile DailyTimeTracker instance;
    /**
     * Shared by every tracker call; scheduleNext clears everything posted through this handler,
     * not only its own task.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public MMKV store;

    public DailyTimeTracker() {
        store = MMKV.mmkvWithID("live", MMKV.MULTI_PROCESS_MODE);
        // Both values are epoch milliseconds turned into strings, as isSameDate expects.
        if (isSameDate("" + RetainUserStore.getInstance().getRetainTime(), "" + System.currentTimeMillis())) {
            store.encode("time_sp", RetainUserStore.getInstance().kvStore.decodeInt(RetainUserStore.KEY_RETAIN_DAY, 0));
        } else {
            store.encode("time_sp", 0);
        }

        // Only the first run writes this; later runs keep the stored timestamp so isSameDay can
        // compare against it.
        if (StringUtils.isEmpty(store.decodeString("current_time_sp"))) {
            store.encode("current_time_sp", "" + System.currentTimeMillis());
        }
        scheduleNext();
    }

    public static MMKV getStore(DailyTimeTracker tracker) {
        return tracker.store;
    }

    public static boolean checkSameDay(DailyTimeTracker tracker) {
        return tracker.isSameDay();
    }

    public static void reschedule(DailyTimeTracker tracker) {
        tracker.scheduleNext();
    }

    public static void report(DailyTimeTracker tracker, int type, long keepTime) {
        tracker.reportEvent(type, keepTime);
    }

    public static DailyTimeTracker getInstance() {
        if (instance == null) {
            synchronized (DailyTimeTracker.class) {
                if (instance == null) {
                    instance = new DailyTimeTracker();
                }
            }
        }
        return instance;
    }

    /**
     * When the stored day differs from today the current time is written back, so the first call
     * on a new day returns false and later calls that day return true.
     */
    public final boolean isSameDay() {
        long time = System.currentTimeMillis();
        String sp_time = store.decodeString("current_time_sp");
        boolean sameDate = isSameDate("" + time, sp_time);
        if (!sameDate) {
            store.encode("current_time_sp", "" + time);
        }
        return sameDate;
    }

    public final void scheduleNext() {
        // Clearing first keeps at most one LaunchCounterTask pending, however often scheduleNext
        // is called.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new LaunchCounterTask(this), 60 * 1000);
    }

    /**
     * 判断输入的2个时间戳,是否是同一天
     *
     * @param s 时间戳
     * @param l 时间戳
     */
    public final boolean isSameDate(String s, String l) {
        try {
            // Each timestamp is formatted to a day string in the default time zone and parsed
            // back, then era, year and day of year are compared; in a UTC zone 0 and 3600000 give
            // true, 0 and 86400000 give false.
            Calendar pre = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

            Long pLong = new Long(s);
            Long lLong = new Long(l);

            String ps = sdf.format(pLong);
            String ls = sdf2.format(lLong);

            Date pd = sdf.parse(ps);
            Date ld = sdf2.parse(ls);

            pre.setTime(pd);
            now.setTime(ld);
            int preEra = pre.get(Calendar.ERA);
            int nowEra = now.get(Calendar.ERA);
            if (preEra == nowEra && pre.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && pre.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        } catch (Exception e) {
            // Non-numeric or null input lands here and makes the method return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 上报 type 与 keep 事件
     */
    public final void reportEvent(int type, long keepTime) {
        // A fresh map per call, holding just the two values passed in.
        HashMap<String, Object> tag = new HashMap<>();
        tag.put("type", type);
        tag.put("keep", keepTime);
        EventTracker.getInstance().report(tag);
    }
}
