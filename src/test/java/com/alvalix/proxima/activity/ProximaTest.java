/*
 * Robolectric tests for the lock-screen scenes page and its two shortcut buttons. setUp marks the
 * agreement accepted, clears the static references to any shown page and registers the two test
 * routes. The first test opens the page from a screen-on broadcast and checks its date and
 * battery, that no second page opens while it shows, and that a swipe to page 0 closes it. The
 * second test clicks each button and checks the routed intent.
 */
package com.alvalix.proxima.activity;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvalix.proxima.R;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.cleaner.ui.AgreementChecker;
import app.cleaner.ui.SettingsStore2;
import app.cleaner.ui.StorageChecks;
import app.cleaner.ui.SystemEventType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProximaTest {
    private Application app;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Marks the agreement accepted and clears the static page references, so that each test
        // starts with no page showing.
        AgreementChecker.setAgreed();
        StorageChecks.topActivity = null;
        ScenesBaseActivity.showing = null;
        ProximaScenesActivity.current = null;
        // Registers the two routes so that the shortcut buttons can resolve their paths.
        ARouterTestRoutes.add("/boost/boost", "/cool_down/cool_down");
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent screenOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Runs the screen-on receiver queued on the main looper, then returns the page it started,
        // or null if it started none.
        idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theScreenComingOnOpensTheLockScreenPageOnce() {
        // A sticky battery state of 64 out of 100, which the page reads and shows as "64%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Intent intent = screenOn();
        assertNotNull(intent);
        assertEquals(ProximaScenesActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ProximaScenesActivity> controller = Robolectric.buildActivity(ProximaScenesActivity.class, intent).setup();
        ProximaScenesActivity page = controller.get();
        idle(100);
        // The clock page in front, with the date and the battery; the feed, which never loads here,
        // offers to try again.
        assertEquals(1, page.pager.getCurrentItem());
        // The page's date is formatted with this pattern in the Chinese locale, month and day then
        // weekday, so the test builds it the same way.
        String date = new SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(new Date());
        assertEquals(date, text(page.mainPage, R.id.date_txt_view));
        assertEquals("64%", text(page.mainPage, R.id.txtv_ChargePercent));
        assertEquals(View.VISIBLE, page.feedView.findViewById(R.id.ll_no_net_feeds).getVisibility());
        assertEquals(View.GONE, page.mainPage.findViewById(R.id.view_non_standard_layout).getVisibility());
        // While it shows, the screen coming on again opens no second one.
        assertTrue(SettingsStore2.getInstance(app).isShowActivity());
        assertNull(screenOn());
        // Swiping onto the empty page unlocks.
        page.pager.setCurrentItem(0);
        assertTrue(page.isFinishing());
        // Destroying the page clears both the static reference and the showing flag.
        controller.pause().stop().destroy();
        assertNull(ProximaScenesActivity.current);
        assertFalse(SettingsStore2.getInstance(app).isShowActivity());
    }

    @Test
    public void theBoostAndCpuButtonsOpenTheirScenePaths() {
        String[] paths = {"/boost/boost", "/cool_down/cool_down"};
        int[] buttons = {R.id.view_boost_layout, R.id.view_cpu_layout};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh page is built on each pass, since a button click finishes the page.
            ProximaScenesActivity page = Robolectric.buildActivity(ProximaScenesActivity.class).setup().get();
            page.mainPage.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(paths[i], ARouterTestRoutes.pathOf(next));
            // Each route carries open type 1 and the page's source name, and the page finishes.
            assertEquals(1, next.getIntExtra("args_open_type_i", 0));
            assertEquals("proxima_page", next.getStringExtra("FROM_SOURCE"));
            assertTrue(page.isFinishing());
        }
    }
}
