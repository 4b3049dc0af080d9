/*
 * Robolectric tests for the profile tab of MainActivity, which is reached by clicking the third
 * entry of the bottom tab bar. The first test fakes the phone's maker, model, installed packages,
 * battery level, memory and battery temperature through Robolectric shadows. It then checks each
 * fact the tab shows, and checks that each button starts the expected page with the expected
 * source extras. The other tests seed the stored first start time or an unreadable battery level,
 * then check the day counter and the battery text. Router paths are registered with
 * ARouterTestRoutes before use, and the router is torn down after every test.
 */
package app.cleaner.ui;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.biz_home.profile.AppSettingActivity;
import com.daldedex.cleaner.biz_home.profile.UserFeedBackActivity;
import com.daldedex.cleaner.cn.ARouterTestRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // the whole tab on screen
public class ProfileTabTest {
    /**
     * One day in milliseconds, used to place the stored first start just under or just over a day
     * ago.
     */
    private static final long DAY = 86400000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Pauses the Choreographer so frame callbacks run only when idle advances the main
        // looper's clock, which keeps layout and animation steps under the test's control.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // ARouter's destroy acts only in debug mode, so debug is switched on first; the next test
        // then sets the router up afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Advances the main looper's clock by the given time and runs every task posted for that span,
     * so clicks, tab switches and posted results take effect.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds MainActivity through its full start-up and clicks the third child of the bottom tab
     * bar. It then idles 100 ms so the tab switch and its posted work finish before any view is
     * read.
     */
    private MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(2).performClick();
        idle(100);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Registers a package with the shadow package manager. Flags of 0 make it a user app, while
     * FLAG_SYSTEM marks an app that the app count leaves out.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void showsThePhonesFactsAndItsButtonsOpenTheirPages() throws Exception {
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setModel("MI 9");
        install("com.example.notes", 0);
        install("com.example.music", 0);
        install("com.android.phone", ApplicationInfo.FLAG_SYSTEM);
        // The battery level is read through BatteryManager's capacity property and is expected
        // back as 76%.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 8000 MiB total with 2000 MiB free; the tab shows memory in use, (8000 − 2000) / 8000 =
        // 75%.
        memory.totalMem = 8000L << 20;
        memory.availMem = 2000L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A sticky broadcast stays available to later registrations, so the temperature reader can
        // still pick up this value after the tab opens; the value is 365, in tenths of a degree.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365));
        // Registers the four paths that the tab's module buttons navigate to, so those clicks
        // resolve to a started intent.
        ARouterTestRoutes.add("/cool_down/cool_down", "/boost/boost", "/save_power/save_power", "/app/uninstall");

        MainActivity main = openMeTab();
        assertEquals("Xiaomi  MI 9", text(main, R.id.profile_my_phone));
        assertEquals("3", text(main, R.id.profile_app_size_content)); // this app and the two others
        assertEquals("76%", text(main, R.id.profile_electricity_content));
        assertEquals("75%", text(main, R.id.profile_ram_content));
        // The first start recorded by the app's own start-up is moments old, which counts as day
        // one.
        assertEquals("1天", text(main, R.id.profile_day_planet));
        // The temperature is read on a thread of its own; the host's CPU zone if it has one, else the battery's.
        for (int i = 0; i < 100 && text(main, R.id.profile_cpu_content).equals("获取中"); i++) {
            // Each pass sleeps so the reader thread can run, then idles the looper so the thread's
            // posted result reaches the view. The 100 passes cap the wait near one second, after
            // which the placeholder text fails the assertion below.
            Thread.sleep(10);
            idle(10);
        }
        assertEquals(CpuTempReader.readTemperature() + "℃", text(main, R.id.profile_cpu_content));

        // Each row holds the button id, then either the activity class the button starts directly,
        // or the router path plus the key_module_type extra the page must receive.
        Object[][] cases = {
                {R.id.profile_btn_problem, UserFeedBackActivity.class.getName()},
                {R.id.profile_btn_setting, AppSettingActivity.class.getName()},
                {R.id.profile_cooldown_view, "/cool_down/cool_down", 3},
                {R.id.profile_boost_view, "/boost/boost", 1},
                {R.id.profile_power_view, "/save_power/save_power", 7},
                {R.id.profile_app_install_view, "/app/uninstall", 0},
        };
        for (Object[] c : cases) {
            // The resource entry name labels each assertion, so a failure names the button that
            // broke.
            String name = main.getResources().getResourceEntryName((int) c[0]);
            main.findViewById((int) c[0]).performClick();
            idle(100);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(name, started);
            if (c.length == 2) {
                assertEquals(name, c[1], started.getComponent().getClassName());
            } else {
                assertEquals(name, c[1], ARouterTestRoutes.pathOf(started));
                assertEquals(name, c[2], started.getIntExtra("key_module_type", -1));
            }
            // Every button, whether routed or started directly, must send the same two source
            // extras.
            assertEquals(name, "main_page", started.getStringExtra(BaseActivity.FROM_SOURCE));
            assertEquals(name, "main_my", started.getStringExtra(BaseActivity.ROOT_FROM_SOURCE));
        }
    }

    @Test
    public void daysAreCountedInWholeDaysFromTheFirstStartTheFirstBeingDayOne() {
        SharedPreferences prefs = app.getSharedPreferences("app_user_info", Context.MODE_PRIVATE);
        // The app's start has recorded it, whenever the tab is first opened.
        assertTrue(prefs.contains("first_start_time"));
        // Each row holds how long ago the first start is set, then the expected day. One minute
        // short of a day is still day 1, and one minute past a day gives day 2, so the day is
        // whole days elapsed plus one.
        long[][] cases = {{DAY - 60000, 1}, {DAY + 60000, 2}};
        for (long[] c : cases) {
            prefs.edit()
                    .putLong("first_start_time", System.currentTimeMillis() - c[0]).commit();
            // A fresh activity is built for each case so the tab reads the value just committed.
            assertEquals(c[1] + "天", text(openMeTab(), R.id.profile_day_planet));
        }
    }

    @Test
    public void aBatteryLevelTheDeviceCannotTellShowsZero() {
        // What BatteryManager answers from Android P when it has no capacity to give.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, Integer.MIN_VALUE);
        // Integer.MIN_VALUE must not reach the text; the tab shows 0% instead.
        assertEquals("0%", text(openMeTab(), R.id.profile_electricity_content));
    }
}
