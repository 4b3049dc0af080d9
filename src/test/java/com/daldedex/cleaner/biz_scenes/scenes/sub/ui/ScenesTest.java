/*
 * Robolectric tests of the scene pop-ups. An event arrives either as a real broadcast or as a
 * SystemEventType posted on the "scenes" bus. The test reads the activity the app started and
 * builds it, then moves the paused main-looper clock until the pop-up's countdown starts the next
 * page. It checks that page's route path or class and the three scene extras. Further tests pin
 * the trigger's choice of pop-up and its turns, and when pages are held back. They also cover the
 * receiver's mapping of intents to events, button countdown labels, the gauge's arc, the speed
 * test loop, and which result page CommonCleanActivity picks. Static state shared across tests is
 * reset in setUp.
 */
package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvalix.proxima.activity.ProximaScenesActivity;
import com.daldedex.cleaner.biz_garbage.ScenesGarbageCleanActivity;
import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.widget.PlateView;
import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.cn.SpeedTestServer;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.daldedex.cleaner.pub.ui.result.BoostResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.BoostScenesResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.CoolDownResultScenesActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.NetOptScenesResultActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.cleaner.ui.AgreementChecker;
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.ScenesTrigger;
import app.cleaner.ui.SpeedTest;
import app.cleaner.ui.SpeedTestListener;
import app.cleaner.ui.Stoppable;
import app.cleaner.ui.StorageChecks;
import app.cleaner.ui.SystemEventReceiver;
import app.cleaner.ui.SystemEventType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    private Application app;

    @Before
    public void setUp() {
        // The pop-ups run endless animations: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Each test starts agreed; the agreement test below turns it off, and this call turns it
        // back on for the next test.
        AgreementChecker.setAgreed();
        // Left by earlier tests in this JVM: no page of the app is in front, no pop-up shows.
        StorageChecks.topActivity = null;
        ScenesBaseActivity.showing = null;
        ProximaScenesActivity.current = null;
        // Turn 0 makes the first home key open the junk pop-up; tests that need another pop-up set
        // 1, 2 or 3 themselves.
        ScenesTrigger.instance.nextTurn = 0;
        // These are the three router paths the pop-ups are checked to open.
        ARouterTestRoutes.add("/boost/boost", "/cool_down/cool_down", "/space_file/small");
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Moves the clock in steps of a few frames, giving the pool's threads a moment at each. */
    private static void idle(long millis) {
        for (long step; millis > 0; millis -= step) {
            // Steps never pass 50 ms, so 120 ms runs as 50, 50 and 20, and background threads get
            // a chance between steps.
            step = Math.min(millis, 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** Moves the clock until the condition holds, waiting for other threads on the way; at most 20 s of real time. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is in wall-clock time, while each round moves the looper 50 ms and sleeps at
        // least 5 ms, so 20 s of real time can cover up to about 200 s of looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /**
     * Posts the event as the receiver does (null: a broadcast the receiver gets was sent), and
     * returns the page the app opened on it, or null.
     */
    private Intent post(SystemEventType event) {
        if (event != null) {
            LiveEventBus.get("scenes", SystemEventType.class).post(event);
        }
        // Running the looper's pending tasks lets the bus deliver the event and any start of an
        // activity happen before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each event is read once and a following
        // call sees only later starts.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Posts the event, and opens the pop-up that it opened, which must be of the given kind. */
    private <T extends ScenesBaseActivity> T popup(SystemEventType event, Class<T> kind) {
        Intent intent = post(event);
        assertNotNull(event + " opened nothing", intent);
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        // The pop-up is read from the application's starts, and Android needs this flag to start
        // an activity from outside an activity.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    /** Lets the pop-up count down to its end, and returns the page it went on to. */
    private static Intent countDown(ScenesBaseActivity popup) throws InterruptedException {
        // peekNextStartedActivity does not consume the intent, so polling for it leaves it for the
        // get below.
        idleUntil(() -> shadowOf(popup).peekNextStartedActivity() != null);
        assertTrue(popup.isFinishing());
        return shadowOf(popup).getNextStartedActivity();
    }

    /** The intent opens the route's scene path: open type 1, from the pop-up, for the "scenes" entry. */
    private static void assertScenePath(String path, ScenesBaseActivity popup, Intent intent) {
        assertEquals(path, ARouterTestRoutes.pathOf(intent));
        assertSceneExtras(popup, intent);
    }

    private static void assertScenePage(String page, ScenesBaseActivity popup, Intent intent) {
        assertEquals(page, intent.getComponent().getClassName());
        assertSceneExtras(popup, intent);
    }

    private static void assertSceneExtras(ScenesBaseActivity popup, Intent intent) {
        assertEquals(1, intent.getIntExtra("args_open_type_i", 0));
        // Each pop-up must name itself as the source, so the expected value comes from the
        // pop-up's own getPageName.
        assertEquals(popup.getPageName(), intent.getStringExtra("FROM_SOURCE"));
        assertEquals("scenes", intent.getStringExtra("ROOT_FROM_SOURCE"));
    }

    @Test
    public void unlockOpensTheBoostPopupWhoseCountDownEndsInTheBoost() throws Exception {
        ScenesBootActivity popup = popup(SystemEventType.UNLOCK, ScenesBootActivity.class);
        assertTrue(((TextView) popup.findViewById(R.id.tv_scenes_content)).getText().toString().startsWith("手机内存已占用"));
        // An unlock event opens the boost pop-up, and when its countdown ends the boost route is
        // opened on the scene path.
        assertScenePath("/boost/boost", popup, countDown(popup));
    }

    @Test
    public void theRecentAppsKeyOpensTheFullBoostPageWhoseCountDownEndsInTheBoost() throws Exception {
        // The broadcast is sent directly, so post(null) only runs the looper and reads what the
        // receiver's event opened.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        ScenesBootFullActivity page = popup(null, ScenesBootFullActivity.class);
        // The title is filled after setup, so the test waits for it to be non-empty before
        // checking its prefix.
        idleUntil(() -> !((TextView) page.findViewById(R.id.tv_scenes_title)).getText().toString().isEmpty());
        assertTrue(((TextView) page.findViewById(R.id.tv_scenes_title)).getText().toString().startsWith("检测到"));
        assertScenePath("/boost/boost", page, countDown(page));
    }

    @Test
    public void theHomeKeyOfAHotPhoneOpensTheFeverPopupWhoseCountDownEndsInTheCoolDown() throws Exception {
        // 45 degrees is at or above the fever threshold here, and the same number appears in the
        // pop-up's text.
        hot(45);
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ScenesPhoneFeverActivity popup = popup(null, ScenesPhoneFeverActivity.class);
        assertEquals("手机温度 45℃，发热严重", text(popup, R.id.tv_scenes_content));
        assertScenePath("/cool_down/cool_down", popup, countDown(popup));
    }

    @Test
    public void chargingOpensTheChipPopupWhoseCountDownEndsInTheCoolDown() throws Exception {
        // Charging picks the chip pop-up; 38 is set only so its text can be checked.
        hot(38);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ScenesPhoneChlipActivity popup = popup(null, ScenesPhoneChlipActivity.class);
        assertEquals("充电中，芯片温度 38℃", text(popup, R.id.tv_scenes_content));
        assertScenePath("/cool_down/cool_down", popup, countDown(popup));
    }

    @Test
    public void unplugAtALowBatteryOpensTheLowPowerPopupWhoseCountDownEndsInPowerSave() throws Exception {
        // 15 is set before UN_CHARGE is posted, so the trigger reads it when choosing between the
        // low-power and fast-drain pop-ups.
        batteryLevel(15);
        ScenesPowerLowActivity popup = popup(SystemEventType.UN_CHARGE, ScenesPowerLowActivity.class);
        assertEquals("电量仅剩 15%", text(popup, R.id.tv_scenes_content));
        assertScenePage(ScenesTrigger.POWER_SAVE_SCENE_PAGE, popup, countDown(popup));
    }

    @Test
    public void unplugOtherwiseOpensTheFastDrainPopupWhoseCountDownEndsInPowerSave() throws Exception {
        batteryLevel(80);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ScenesBatteryFastActivity popup = popup(null, ScenesBatteryFastActivity.class);
        assertScenePage(ScenesTrigger.POWER_SAVE_SCENE_PAGE, popup, countDown(popup));
        // The app count in this text is not fixed, so only its suffix is checked, after the
        // countdown.
        assertTrue(text(popup, R.id.tv_scenes_content).endsWith("个应用正在后台耗电"));
    }

    @Test
    public void wifiConnectedOpensTheSpeedTestWhoseResultShowsTheSpeed() throws Exception {
        // The local server is closed by try-with-resources, and more than one request shows the
        // test downloaded repeatedly.
        try (SpeedTestServer server = new SpeedTestServer().point(app)) {
            app.sendBroadcast(wifi(true));
            ScenesWiFiConnActivity popup = popup(null, ScenesWiFiConnActivity.class);
            Intent result = countDown(popup);
            assertScenePage(NetOptScenesResultActivity.class.getName(), popup, result);
            assertTrue(server.requests.get() > 1);
            assertTrue(popup.measuredSpeed > 0);
            // formatSpeed yields a value and a unit. The summary joins them after a fixed prefix
            // with one space, and the value alone is shown on the page.
            String[] speed = ScenesWiFiConnActivity.formatSpeed(popup.measuredSpeed);
            assertEquals("当前网速 " + speed[0] + " " + speed[1], result.getStringExtra("common_clean_result_arg_summary"));
            assertEquals(speed[0], text(popup, R.id.tv_speed_value));
            assertTrue(popup.plateView.currentValue > 0);
        }
    }

    @Test
    public void anInstalledAppOpensItsVirusCheckWhoseCountDownEndsInTheVirusScan() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.demo";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // The label is what the pop-up shows after its fixed prefix, so the installed package must
        // have one.
        info.applicationInfo.nonLocalizedLabel = "示例应用";
        shadowOf(app.getPackageManager()).installPackage(info);
        // The package: data carries the package name, as a real install broadcast does.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo")));
        ScenesVirusAppActivity popup = popup(null, ScenesVirusAppActivity.class);
        assertEquals("刚刚安装了 示例应用", text(popup, R.id.tv_scenes_content));
        assertScenePage(VirusMainScenesActivity.class.getName(), popup, countDown(popup));
    }

    @Test
    public void theHomeKeyOpensTheJunkPopupWhoseCountDownEndsInTheClean() throws Exception {
        // With turn 0 from setUp, the home key opens the junk pop-up.
        ScenesGarbageActivity popup = popup(SystemEventType.HOME_KEY, ScenesGarbageActivity.class);
        assertEquals("发现 450MB 垃圾", text(popup, R.id.tv_scenes_content));
        assertScenePage(ScenesGarbageCleanActivity.class.getName(), popup, countDown(popup));
    }

    @Test
    public void aRemovedAppOpensTheFullJunkPageWhoseCountDownEndsInTheClean() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.demo")));
        ScenesGarbageFullActivity page = popup(null, ScenesGarbageFullActivity.class);
        // The size and unit fields are read after 2300 ms, when they hold 450.0 and MB.
        idle(2300);
        assertEquals("450.0", text(page, R.id.garbage_scan_full_size));
        assertEquals("MB", text(page, R.id.garbage_scan_full_unit));
        assertScenePage(ScenesGarbageCleanActivity.class.getName(), page, countDown(page));
    }

    @Test
    public void theSecondHomeKeyOpensTheUselessImagesPopupWhoseButtonOpensTheSmallImages() {
        ScenesTrigger.instance.nextTurn = 1;
        ScenesUnlessImageActivity popup = popup(SystemEventType.HOME_KEY, ScenesUnlessImageActivity.class);
        // The go button opens the route at once, without waiting for a countdown, so the intent is
        // read straight from the pop-up.
        popup.findViewById(R.id.btn_scenes_go_task).performClick();
        assertScenePath("/space_file/small", popup, shadowOf(popup).getNextStartedActivity());
    }

    @Test
    public void theThirdHomeKeyOpensTheLagPopupWhoseCountDownEndsInTheOptimisation() throws Exception {
        ScenesTrigger.instance.nextTurn = 2;
        ScenesOptimizationActivity popup = popup(SystemEventType.HOME_KEY, ScenesOptimizationActivity.class);
        Intent next = countDown(popup);
        assertScenePage(ScenesTrigger.OPTIMIZATION_SCENE_PAGE, popup, next);
        assertTrue(text(popup, R.id.tv_scenes_content).endsWith("个应用正在后台运行"));
    }

    @Test
    public void theFourthHomeKeyOpensTheVirusCheckWhoseCountDownEndsInTheVirusScan() throws Exception {
        ScenesTrigger.instance.nextTurn = 3;
        ScenesVirusScanActivity popup = popup(SystemEventType.HOME_KEY, ScenesVirusScanActivity.class);
        assertScenePage(VirusMainScenesActivity.class.getName(), popup, countDown(popup));
        // By the time the countdown opens the virus page, this pop-up's own scan has finished.
        assertTrue(popup.scanFinished);
    }

    // The rules.

    @Test
    public void eachEventOpensItsPopupAndTheHomeKeyTakesTurns() {
        ScenesTrigger trigger = ScenesTrigger.instance;
        batteryLevel(80);
        // popupFor only chooses a pop-up class; pageFor, tested below, also applies the rules that
        // hold a page back.
        assertEquals(ScenesBootActivity.class, trigger.popupFor(app, SystemEventType.UNLOCK));
        assertEquals(ScenesBootActivity.class, trigger.popupFor(app, SystemEventType.UNLOCK_L));
        assertEquals(ScenesBootFullActivity.class, trigger.popupFor(app, SystemEventType.HOME_LONG_KEY));
        assertEquals(ScenesPhoneChlipActivity.class, trigger.popupFor(app, SystemEventType.CHARGE));
        assertEquals(ScenesBatteryFastActivity.class, trigger.popupFor(app, SystemEventType.UN_CHARGE));
        // At exactly LOW_BATTERY_LEVEL the low-power pop-up is chosen, so the bound itself counts
        // as low; 80 gives the fast-drain one.
        batteryLevel(ScenesTrigger.LOW_BATTERY_LEVEL);
        assertEquals(ScenesPowerLowActivity.class, trigger.popupFor(app, SystemEventType.UN_CHARGE));
        assertEquals(ScenesVirusAppActivity.class, trigger.popupFor(app, SystemEventType.APP_INSTALLED));
        assertEquals(ScenesGarbageFullActivity.class, trigger.popupFor(app, SystemEventType.APP_UNINSTALLED));
        assertEquals(ScenesWiFiConnActivity.class, trigger.popupFor(app, SystemEventType.WIFI_CON));
        for (SystemEventType none : new SystemEventType[]{SystemEventType.SCREEN_OFF, SystemEventType.WIFI_DIS_CON,
                SystemEventType.UNSPECIFIED}) {
            // Screen off, Wi-Fi loss and an unspecified event open nothing.
            assertNull(trigger.popupFor(app, none));
        }
        // The home key and the timed events share the turns; a hot phone gets the cool down instead,
        // and keeps its turn.
        hot(ScenesTrigger.FEVER_TEMPERATURE - 1);
        List<Class<?>> turns = new ArrayList<>();
        for (SystemEventType event : new SystemEventType[]{SystemEventType.HOME_KEY, SystemEventType.TIMER,
                SystemEventType.RANDOM, SystemEventType.HOME_KEY, SystemEventType.HOME_KEY}) {
            turns.add(trigger.popupFor(app, event));
        }
        // Four turns run 0 to 3, whichever of home key, timer or random event asks, then wrap back
        // to 0. The calls above for other events used no turn, since the first home key still got
        // turn 0.
        assertEquals(List.of(ScenesGarbageActivity.class, ScenesUnlessImageActivity.class,
                ScenesOptimizationActivity.class, ScenesVirusScanActivity.class, ScenesGarbageActivity.class), turns);
        hot(ScenesTrigger.FEVER_TEMPERATURE);
        // At FEVER_TEMPERATURE the fever pop-up replaces the turn. Back at 30, the next home key
        // gets turn 1, showing that the fever case did not use it.
        assertEquals(ScenesPhoneFeverActivity.class, trigger.popupFor(app, SystemEventType.HOME_KEY));
        hot(30);
        assertEquals(ScenesUnlessImageActivity.class, trigger.popupFor(app, SystemEventType.HOME_KEY));
    }

    @Test
    public void popupsWaitForTheAgreementAndOpenOnlyOverAnotherApp() {
        ScenesTrigger trigger = ScenesTrigger.instance;
        // With nothing in front and the agreement set, an unlock gives a page.
        assertNotNull(trigger.pageFor(app, SystemEventType.UNLOCK));
        // A page of the app in front, or a pop-up on screen.
        StorageChecks.topActivity = new Activity();
        assertNull(trigger.pageFor(app, SystemEventType.UNLOCK));
        StorageChecks.topActivity = null;
        ScenesBaseActivity.showing = Robolectric.buildActivity(ScenesGarbageActivity.class).create().get();
        // A pop-up already showing blocks every event, not just the one that opened it.
        assertNull(trigger.pageFor(app, SystemEventType.WIFI_CON));
        ScenesBaseActivity.showing = null;
        // The keyguard locked: the lock-screen page only.
        shadowOf((android.app.KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        assertNull(trigger.pageFor(app, SystemEventType.UNLOCK));
        // Behind the lock screen only screen-on gives a page, and that page is the lock-screen
        // activity rather than a pop-up.
        assertEquals(ProximaScenesActivity.class.getName(),
                trigger.pageFor(app, SystemEventType.SCREEN_ON).getComponent().getClassName());
        // Before the agreement, nothing.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("key_user_agreed", false);
        // With the agreed key false, even the lock-screen page is held back.
        assertNull(trigger.pageFor(app, SystemEventType.SCREEN_ON));
    }

    @Test
    public void theReceiverPostsChangesOnlyAndNoAppUpdates() {
        SystemEventReceiver receiver = new SystemEventReceiver();
        assertEquals(SystemEventType.SCREEN_ON, receiver.eventOf(new Intent(Intent.ACTION_SCREEN_ON)));
        assertEquals(SystemEventType.UNLOCK, receiver.eventOf(new Intent(Intent.ACTION_USER_PRESENT)));
        // A close-dialogs reason other than recent apps or home key maps to no event.
        assertNull(receiver.eventOf(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "globalactions")));
        assertEquals(SystemEventType.WIFI_CON, receiver.eventOf(wifi(true)));
        // The receiver keeps the last Wi-Fi state, so a second connected intent with no change
        // gives nothing.
        assertNull(receiver.eventOf(wifi(true)));
        assertEquals(SystemEventType.WIFI_DIS_CON, receiver.eventOf(wifi(false)));
        Intent update = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo"))
                .putExtra(Intent.EXTRA_REPLACING, true);
        // Adds and removes marked as replacing are app updates and give no event.
        assertNull(receiver.eventOf(update));
        assertNull(receiver.eventOf(new Intent(Intent.ACTION_PACKAGE_REMOVED, update.getData())
                .putExtra(Intent.EXTRA_REPLACING, true)));
        assertEquals(SystemEventType.APP_INSTALLED,
                receiver.eventOf(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.new"))));
        // A new install also records its package name statically, where the virus pop-up can read
        // it.
        assertEquals("com.example.new", SystemEventReceiver.installedPackage);
    }

    @Test
    public void theGoButtonsCountDownInSecondsThenShowTheirFinalLabel() {
        ScenesGarbageActivity garbage = Robolectric.buildActivity(ScenesGarbageActivity.class).setup().get();
        List<String> labels = new ArrayList<>();
        // Sampling once a second from setup reads 5 down to 1, then the final label with no count,
        // after which the pop-up is ready.
        for (int i = 0; i < 6; i++) {
            labels.add(text(garbage, R.id.btn_scenes_go_task));
            idle(1000);
        }
        assertEquals(List.of("立即清理(5)", "立即清理(4)", "立即清理(3)", "立即清理(2)", "立即清理(1)", "立即清理"), labels);
        assertTrue(garbage.ready);
        // The fast-drain timer has no final label: its last second shows 0.
        ScenesBatteryFastActivity fast = Robolectric.buildActivity(ScenesBatteryFastActivity.class).setup().get();
        idle(5000);
        // After 5000 ms the fast-drain button still shows (0) rather than a final label.
        assertEquals("立即省电(0)", text(fast, R.id.btn_scenes_go_task));
        // The useless-images pop-up counts down where its close button then shows.
        ScenesUnlessImageActivity images = Robolectric.buildActivity(ScenesUnlessImageActivity.class).setup().get();
        assertEquals("3", text(images, R.id.tv_timer_text));
        assertEquals(View.GONE, images.findViewById(R.id.iv_scenes_close).getVisibility());
        // After 3 s of countdown, the timer hides and the close button shows.
        idle(3000);
        assertEquals(View.GONE, images.findViewById(R.id.rl_timer_layout).getVisibility());
        assertEquals(View.VISIBLE, images.findViewById(R.id.iv_scenes_close).getVisibility());
    }

    @Test
    public void aClosedPopupOpensNothingWhenItsCountDownEnds() {
        ScenesGarbageActivity garbage = Robolectric.buildActivity(ScenesGarbageActivity.class).setup().get();
        garbage.findViewById(R.id.iv_scenes_close).performClick();
        ScenesVirusAppActivity virus = Robolectric.buildActivity(ScenesVirusAppActivity.class).setup().get();
        virus.onBackPressed();
        // 6000 ms is past the 5 s countdown, so a start would have happened by now if either
        // pop-up still went on.
        idle(6000);
        assertTrue(garbage.isFinishing() && virus.isFinishing());
        assertNull(shadowOf(garbage).getNextStartedActivity());
        assertNull(shadowOf(virus).getNextStartedActivity());
    }

    @Test
    public void theGaugeSharesItsArcEquallyBetweenItsMarks() {
        PlateView gauge = new PlateView(app);
        // Three marks make two equal arc segments, each half the arc, whatever their value gap.
        gauge.setScale(new PlateView.ScalePoint[]{new PlateView.ScalePoint(0, "0"),
                new PlateView.ScalePoint(10, "10"), new PlateView.ScalePoint(50, "50")});
        // Each value maps to a fraction of the arc. For example, 5 is halfway through the first
        // segment, giving 0.25, and 30 is halfway from 10 to 50 in the second, giving 0.5 + 0.25 =
        // 0.75. Values outside 0 to 50 clamp to 0 or 1.
        float[][] cases = {{-5, 0}, {0, 0}, {5, 0.25f}, {10, 0.5f}, {30, 0.75f}, {50, 1}, {80, 1}};
        for (float[] c : cases) {
            gauge.setCurrentValue(c[0]);
            // currentValue is read only after 1100 ms of looper time, once the gauge has settled
            // on the new value.
            idle(1100);
            assertEquals("value " + c[0], c[1], gauge.currentValue, 0.001f);
        }
    }

    @Test
    public void theSpeedTestDownloadsAgainUntilItsTimeIsUp() throws Exception {
        try (SpeedTestServer server = new SpeedTestServer()) {
            SpeedTest test = new SpeedTest();
            Listener listener = new Listener();
            // The 600 limit is shorter than the 10 s wait, and more than one request and at least
            // SIZE bytes show it downloaded again before stopping.
            test.start(server.url(), listener, 600);
            assertTrue(listener.stopped.await(10, TimeUnit.SECONDS));
            assertFalse(test.running);
            assertTrue(server.requests.get() > 1);
            assertTrue(test.totalBytes >= SpeedTestServer.SIZE);
            assertTrue(listener.speed > 0);
            assertTrue(listener.failures.isEmpty());
        }
        // Without a download, it fails and ends at once.
        Listener listener = new Listener();
        new SpeedTest().start(SpeedTest.getDownloadUrl(app), listener, 600);
        // The latch is already zero when start returns, so with no URL the failure and stop are
        // reported before start returns.
        assertEquals(0, listener.stopped.getCount());
        assertEquals(List.of("no speed test url"), listener.failures);
    }

    @Test
    public void aScenePathEndsAtTheSceneResultPage() {
        // Open type 1 sends each module to its scene result page; the same boost module with open
        // type 0 gets the plain result page.
        assertEquals(BoostScenesResultActivity.class, resultOf(1, 1));
        assertEquals(CoolDownResultScenesActivity.class, resultOf(3, 1));
        assertEquals(BoostResultActivity.class, resultOf(1, 0));
    }

    private Class<?> resultOf(int moduleType, int openType) {
        Intent intent = new Intent(app, CommonCleanActivity.class).putExtra("key_module_type", moduleType)
                .putExtra("args_open_type_i", openType);
        CommonCleanActivity page = Robolectric.buildActivity(CommonCleanActivity.class, intent).setup().get();
        Intent next = shadowOf(page).getNextStartedActivity();
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static final class Listener implements SpeedTestListener, Stoppable {
        final CountDownLatch stopped = new CountDownLatch(1);
        final List<String> failures = new ArrayList<>();
        /**
         * volatile makes the speed set by the test's thread visible to the test thread.
         */
        volatile long speed;

        @Override
        public void onSpeed(long bytesPerSecond) {
            speed = bytesPerSecond;
        }

        @Override
        public void onStopped() {
            stopped.countDown();
        }

        @Override
        public synchronized void reportFailure(String message) {
            failures.add(message);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The phone's temperature, through its battery (the host has no CPU sensor the app can read). */
    private void hot(int degrees) {
        // The battery extra is in tenths of a degree, so 45 is sent as 450. The sticky broadcast
        // stays readable, and CpuTempReader.init runs after it is in place.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, degrees * 10));
        CpuTempReader.init(app);
    }

    private void batteryLevel(int level) {
        // The capacity property is the battery level in percent.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    private static Intent wifi(boolean connected) {
        // Type 1 is the Wi-Fi network type, and the detailed and plain states are kept in step
        // with the connected flag.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                1, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
    }
}
