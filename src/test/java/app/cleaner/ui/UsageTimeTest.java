/*
 * Robolectric tests for DailyTimeTracker. It counts each minute the app runs in the multi-process
 * MMKV store "live". On a new day it reports the past day's minutes together with the retention
 * day through EventTracker, then starts the count over. The retention day comes from
 * RetainUserStore and the stored first start time. Reports are captured by swapping
 * EventTracker.instance for a recording subclass, and each test recreates the tracker singleton
 * after any retention record is in place.
 */
package app.cleaner.ui;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UsageTimeTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private EventTracker tracker;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // The real tracker is kept and restored in tearDown so later tests see it. Each report is
        // copied, so later changes to the passed map don't alter what was recorded.
        tracker = EventTracker.instance;
        EventTracker.instance = new EventTracker() {
            @Override
            public void report(Map<String, Object> values) {
                reports.add(new HashMap<>(values));
            }
        };
    }

    @After
    public void tearDown() {
        EventTracker.instance = tracker;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static MMKV live() {
        return MMKV.mmkvWithID("live", MMKV.MULTI_PROCESS_MODE);
    }

    /** The tracker as the app's start makes it. */
    private static void startTracker() {
        // Clearing the singleton makes getInstance build a new tracker. That tracker reads the
        // retention day and begins its per-minute count at that moment.
        DailyTimeTracker.instance = null;
        DailyTimeTracker.getInstance();
    }

    /** The retention record as the app's start makes it, with the first start that many days ago. */
    private void recordRetention(long firstStartAgo) {
        app.getSharedPreferences("app_user_info", Context.MODE_PRIVATE).edit()
                .putLong("first_start_time", System.currentTimeMillis() - firstStartAgo).commit();
        // init reads the first start time just written, so it must follow the commit.
        RetainUserStore.getInstance().init(app);
    }

    @Test
    public void eachMinuteTheAppRunsIsCounted() {
        startTracker();
        // One second short of a minute nothing is counted; the full minute gives 1, and two more
        // minutes give 3.
        idle(MINUTE - 1000);
        assertEquals(0, live().decodeInt("live_sp", 0));
        idle(1000);
        assertEquals(1, live().decodeInt("live_sp", 0));
        idle(2 * MINUTE);
        assertEquals(3, live().decodeInt("live_sp", 0));
        assertTrue(reports.isEmpty());
    }

    @Test
    public void onTheNextDayTheMinutesAreReportedWithTheRetentionDayAndCountedAgain() {
        // A first start one day ago gives retention day 1, which is read into time_sp when the
        // tracker starts.
        recordRetention(DAY);
        startTracker();
        assertEquals(1, live().decodeInt("time_sp", -1));
        live().encode("live_sp", 41);
        // Makes the stored count of 41 minutes belong to yesterday; the day is kept as a decimal
        // string of milliseconds.
        live().encode("current_time_sp", "" + (System.currentTimeMillis() - DAY));

        idle(MINUTE);
        assertEquals(1, reports.size());
        assertEquals(1, reports.get(0).get("type"));
        // 41 stored minutes plus the minute just counted, reported as a long.
        assertEquals(42L, reports.get(0).get("keep"));
        // After reporting, both the minute count and the retention day are reset, and the stored
        // day moves to now.
        assertEquals(0, live().decodeInt("live_sp", -1));
        assertEquals(0, live().decodeInt("time_sp", -1));
        long today = Long.parseLong(live().decodeString("current_time_sp"));
        assertTrue(System.currentTimeMillis() - today < MINUTE + 1000);

        idle(MINUTE);
        // It is still the same day, so there is no second report, and counting restarts from zero
        // to 1.
        assertEquals(1, reports.size());
        assertEquals(1, live().decodeInt("live_sp", -1));
    }

    @Test
    public void theRetentionDayCountsOnlyOnTheDayItWasRecorded() {
        // Three days since first start yields 3 only when the retention time is today. With the
        // retention recorded a day ago it gives 0, and a first start today also gives 0.
        long[][] cases = {
                // first start this long ago, retention recorded this long ago, the day's type
                {0, 0, 0},
                {3 * DAY, 0, 3},
                {3 * DAY, DAY, 0},
        };
        for (long[] c : cases) {
            recordRetention(c[0]);
            // Overrides the retention time that init stored, placing it c[1] milliseconds ago.
            RetainUserStore.getInstance().kvStore.encode(RetainUserStore.KEY_RETAIN_TIME, System.currentTimeMillis() - c[1]);
            startTracker();
            assertEquals(c[0] + "/" + c[1], c[2], live().decodeInt("time_sp", -1));
        }
    }
}
