package app.cleaner.ui;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.biz_home.profile.AppSettingActivity;
import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;
import com.daldedex.cleaner.cn.App;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.notify.R;
import com.daldedex.cleaner.notify.inner.OngoingNotifyService;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The ids the reminders post under, which are also the entries of the scheduler's queue.
     */
    private static final int GARBAGE = 2017103;
    private static final int BOOST = 2017102;
    private static final int POWER = 2017105;
    private static final int VIRUS = 2017104;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // The bar's builder keeps the first context it was given: this test's app.
        OngoingNotificationManager.instance = null;
        // No junk until a test sets a size.
        RubbishScanManager.INSTANCE.cleanableSize = 0;
        // The junk cleaner is a process-wide singleton that keeps its last scan: each test scans anew.
        ProviderRegistry.registry.clear();
        // The reminders' queue as scheduleNotifications seeds it; it lives as long as the JVM.
        NotificationScheduler.instance.pendingIds.clear();
        // Garbage first: with every condition holding, it is the reminder shown first.
        NotificationScheduler.instance.pendingIds.addAll(Arrays.asList(GARBAGE, BOOST, POWER, VIRUS));
        // Rules wide open: every hour, enabled, 10 minutes apart.
        setRules(0, 23, true, 10);
    }

    @After
    public void tearDown() {
        // The size is shared by every test in the JVM; zeroed so the next test starts without
        // junk.
        RubbishScanManager.INSTANCE.cleanableSize = 0;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while other threads work, until the value is there. */
    private static <T> T idleUntil(String what, Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle(50);
            T v = value.get();
            // Null and Boolean.FALSE mean not yet; any other value, an Intent or TRUE, ends the
            // wait.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
        // Never reached, since fail throws; the method still needs a return.
        return null;
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }

    private Intent nextStartedPage() throws InterruptedException {
        // The page may start from another thread or a delayed post, so it is polled for.
        return idleUntil("a page to start", () -> shadowOf(app).getNextStartedActivity());
    }

    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    // ---- the ongoing notification bar ----

    private static final Object[][] BAR_BUTTONS = {
            {R.id.rl_notify_memory_boost, "/boost/boost", 1},
            {R.id.rl_notify_memory_boost_secondary, "/boost/boost", 1},
            {R.id.rl_notify_rubbish_clean, "/garbage_clean/garbage_clean", 8},
            {R.id.rl_notify_rubbish_clean_secondary, "/garbage_clean/garbage_clean", 8},
            {R.id.rl_notify_cpu_cool, "/cool_down/cool_down", 3},
            {R.id.rl_notify_cpu_cool_secondary, "/cool_down/cool_down", 3},
            {R.id.rl_notify_anti_virus, "/antivirus/scan", -1},
    };

    @Test
    public void theAppStartsTheBarAndEachButtonOpensItsPage() throws InterruptedException {
        ARouterTestRoutes.add("/boost/boost", "/cool_down/cool_down", "/save_power/save_power");
        idle(100);
        assertTrue(startedServices().contains(OngoingNotifyService.class.getName()));

        // Flags 0 and start id 1; the service posts the bar under id 17.
        Robolectric.buildService(OngoingNotifyService.class).create().startCommand(0, 1);
        Notification bar = notifications().getNotification(17);
        assertNotNull(bar);
        // Masked so other flags may be set alongside.
        assertEquals(Notification.FLAG_ONGOING_EVENT, bar.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals("com.mobileclean.ongoingnotify", bar.getChannelId());
        // The bar's RemoteViews are inflated into real views so their texts and click handlers can
        // be checked.
        View view = OngoingNotificationManager.getInstance(app).remoteViews.apply(app, new FrameLayout(app));
        assertEquals(AppContext.getMemoryUsage() + "%", text(view, R.id.tv_boost_memory).getText().toString());
        assertEquals("手机很干净", text(view, R.id.tv_garbage_secondary_title).getText().toString());

        // Each row holds the button id, the page it opens and the module type it passes; -1 means
        // no type extra.
        for (Object[] c : BAR_BUTTONS) {
            String name = app.getResources().getResourceEntryName((int) c[0]);
            view.findViewById((int) c[0]).performClick();
            Intent page = nextStartedPage();
            String path = ARouterTestRoutes.pathOf(page);
            // Two buttons start their activity directly rather than by route; their class names
            // are mapped back to the route for the same check.
            if (path == null) {
                path = page.getComponent().getClassName().equals(GarbageCleanActivity.class.getName())
                        ? "/garbage_clean/garbage_clean"
                        : page.getComponent().getClassName().equals(VirusMainActivityNew.class.getName()) ? "/antivirus/scan" : null;
            }
            assertEquals(name, c[1], path);
            assertEquals(name, "notification_page", page.getStringExtra(BaseActivity.FROM_SOURCE));
            assertEquals(name, c[2], page.getIntExtra("key_module_type", -1));
        }
        // The battery saver's action has no button on the bar; the receiver still takes it.
        app.sendBroadcast(new Intent("ongoing.battery.saver.action"));
        Intent powerSave = nextStartedPage();
        assertEquals("/save_power/save_power", ARouterTestRoutes.pathOf(powerSave));
        assertEquals(7, powerSave.getIntExtra("key_module_type", -1));
    }

    @Test
    public void withJunkFoundTheBarAsksToCleanAndTheFlagsAreReset() {
        // Set true here; the final check reads it with a true default, so only a stored false
        // passes.
        AppUtils.saveBoolean(app, "sp_clean_status", true);
        // 300 MiB of junk.
        RubbishScanManager.INSTANCE.cleanableSize = 300L << 20;
        Robolectric.buildService(OngoingNotifyService.class).create().startCommand(0, 1);

        View view = OngoingNotificationManager.getInstance(app).remoteViews.apply(app, new FrameLayout(app));
        assertEquals("发现大量垃圾", text(view, R.id.tv_garbage_secondary_title).getText().toString());
        assertEquals("点击立即清理 >>", text(view, R.id.tv_garbage_secondary_summary).getText().toString());
        assertFalse(AppUtils.getPrefBoolean(app, "sp_clean_status", true));
    }

    @Test
    public void theBarFollowsTheSettingsSwitchAtTheNextRefresh() throws InterruptedException {
        idle(100);
        // Drains the starts made at the app's start, so later checks see only new ones.
        startedServices();
        // Opens the settings page by its route, then builds that intent into a real activity to
        // reach the switch.
        Router.startActivity(app, BaseActivity.buildSource("main_page", "main_my"), "/home/setting", -1);
        Intent setting = nextStartedPage();
        Switch notify = Robolectric.buildActivity(AppSettingActivity.class, setting).setup().get()
                .findViewById(com.daldedex.cleaner.biz_home.R.id.notify_function);

        notify.performClick();
        assertFalse(NotifyHelper.isNotifyEnabled(app));
        // The switch alone stops nothing: the bar follows it only at the next refresh.
        assertNull(shadowOf(app).getNextStoppedService());
        idle(App.NOTIFY_REFRESH_INTERVAL);
        assertEquals(OngoingNotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(startedServices().contains(OngoingNotifyService.class.getName()));

        notify.performClick();
        assertTrue(NotifyHelper.isNotifyEnabled(app));
        idle(App.NOTIFY_REFRESH_INTERVAL);
        assertTrue(startedServices().contains(OngoingNotifyService.class.getName()));
    }

    // ---- the reminder notifications ----

    private static void setRules(int minHour, int maxHour, boolean enabled, int intervalMinutes) {
        // commit writes before returning, so the reminder check on another thread reads the new
        // rules.
        SettingsStore.getInstance().prefs.edit().putString("config_json",
                "{\"key_notification_show_min_time\":" + minHour + ",\"key_notification_show_max_time\":" + maxHour
                        + ",\"key_notification_enable\":" + enabled + ",\"key_notification_interval\":" + intervalMinutes + "}")
                .commit();
    }

    /** Each module last run more than 5 minutes ago, junk found, and the virus flags unset: every reminder may show. */
    private static void everyConditionHolds() {
        // Six minutes is one past the 5-minute limit.
        long sixMinutesAgo = System.currentTimeMillis() - 360_000L;
        KeyValueStore.putLong("key_last_garbage_clean_time", sixMinutesAgo);
        KeyValueStore.putLong("key_last_boost_time", sixMinutesAgo);
        KeyValueStore.putLong("key_last_save_power_time", sixMinutesAgo);
        // 10 MiB of junk.
        RubbishScanManager.INSTANCE.cleanableSize = 10L << 20;
    }

    /** Posts a scenes event and waits for the reminder check to end; the id posted, or null. */
    private Integer postEventAndWait() throws InterruptedException {
        // Zero means no reminder yet, so the interval never blocks; the check writes the time when
        // it ends, which is what the wait polls.
        KeyValueStore.putLong("key_event_last_notify_time", 0);
        // Cleared so only this event's reminder is found.
        manager().cancelAll();
        LiveEventBus.get("scenes", SystemEventType.class).post(SystemEventType.UNLOCK);
        idleUntil("the reminder check", () -> KeyValueStore.getLong("key_event_last_notify_time", 0) != 0);
        // The first id with a notification is returned, checked in this fixed order.
        for (int id : new int[]{GARBAGE, BOOST, POWER, VIRUS}) {
            if (notifications().getNotification(id) != null) {
                return id;
            }
        }
        return null;
    }

    /** Marks the junk size as unknown: the boost reminder's check starts a phone scan, whose end writes it. */
    private static final long SCAN_PENDING = -1;

    private static void waitForPhoneScan() throws InterruptedException {
        // Still -1 until the scan's end writes a size.
        idleUntil("the phone scan", () -> RubbishScanManager.INSTANCE.getCleanableSize() != SCAN_PENDING);
        idle(100);
    }

    @Test
    public void aScenesEventPostsTheGarbageReminderThatOpensTheJunkClean() throws InterruptedException {
        // A fresh scheduler makes the channel now, as the app's did at its start.
        NotificationChannelHelper helper = new NotificationScheduler().channelHelper;
        everyConditionHolds();

        assertEquals(Integer.valueOf(GARBAGE), postEventAndWait());
        Notification reminder = notifications().getNotification(GARBAGE);
        View view = reminder.contentView.apply(app, new FrameLayout(app));
        assertEquals("发现大量隐藏垃圾", text(view, R.id.tv_notify_title).getText().toString());
        assertEquals("一键清理，瞬间腾空", text(view, R.id.tv_notify_summary).getText().toString());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(GarbageCleanActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(8, open.getIntExtra("key_module_type", -1));
        assertEquals("notification_page", open.getStringExtra(BaseActivity.ROOT_FROM_SOURCE));
        // Posted on the channel the scheduler made, which is in the group it made.
        NotificationChannel channel = manager().getNotificationChannel(reminder.getChannelId());
        assertNotNull(channel);
        // The reminder went out on the channel this scheduler made.
        assertEquals(helper.channelId, channel.getId());
        assertEquals("tidyhub_g", channel.getGroup());
        assertEquals("tidyhub_g", manager().getNotificationChannelGroups().get(0).getId());
    }

    @Test
    public void eachReminderShowsOnlyWhileItsConditionHoldsAndItsModuleRanOverFiveMinutesAgo() throws InterruptedException {
        long now = System.currentTimeMillis();
        Object[][] cases = {
                // id, module time key, minutes since its last run, junk size, virus flags all set, shown
                {GARBAGE, "key_last_garbage_clean_time", 6, 1L, false, true},
                {GARBAGE, "key_last_garbage_clean_time", 6, 0L, false, false},
                {GARBAGE, "key_last_garbage_clean_time", 4, 1L, false, false},
                {BOOST, "key_last_boost_time", 6, 0L, false, true},
                {BOOST, "key_last_boost_time", 4, 0L, false, false},
                {POWER, "key_last_save_power_time", 6, 0L, false, true},
                {POWER, "key_last_save_power_time", 4, 0L, false, false},
                {VIRUS, null, 0, 0L, false, true},
                {VIRUS, null, 0, 0L, true, false},
        };
        for (Object[] c : cases) {
            String name = Arrays.toString(c);
            if (c[1] != null) {
                // Minutes to milliseconds: 6 gives 360,000.
                KeyValueStore.putLong((String) c[1], now - (int) c[2] * 60_000L);
            }
            boolean flags = (boolean) c[4];
            MMKV.defaultMMKV().encode("virus_paste", flags);
            MMKV.defaultMMKV().encode("virus_protect", flags);
            MMKV.defaultMMKV().encode("virus_address", flags);
            boolean boost = (int) c[0] == BOOST;
            // Boost cases start with the size unknown so their check runs a phone scan; the others
            // take the size given.
            RubbishScanManager.INSTANCE.cleanableSize = boost ? SCAN_PENDING : (long) c[3];
            NotificationScheduler.instance.pendingIds.clear();
            // A queue of one id makes that reminder the only candidate.
            NotificationScheduler.instance.pendingIds.add((int) c[0]);

            Integer shown = postEventAndWait();
            assertEquals(name, (boolean) c[5] ? c[0] : null, shown);
            if (boost) {
                // The scan is waited out so its written size cannot land in the next case.
                waitForPhoneScan();
            }
        }
        // One virus flag left unset is enough.
        MMKV.defaultMMKV().encode("virus_protect", false);
        assertEquals(Integer.valueOf(VIRUS), postEventAndWait());
        // The power reminder counts the apps running in the background.
        NotificationScheduler.instance.pendingIds.clear();
        NotificationScheduler.instance.pendingIds.add(POWER);
        // Zero makes the last run long past.
        KeyValueStore.putLong("key_last_save_power_time", 0);
        postEventAndWait();
        View power = notifications().getNotification(POWER).contentView.apply(app, new FrameLayout(app));
        // The count comes from the same reader the reminder uses.
        assertEquals("检测到" + CpuTempReader.getAppCount() + "个应用在后台运行", text(power, R.id.tv_notify_title).getText().toString());
    }

    @Test
    public void theRemindersTakeTurnsAndOneThatCannotShowGoesBehindTheOneShown() throws InterruptedException {
        everyConditionHolds();
        assertEquals(Integer.valueOf(GARBAGE), postEventAndWait());
        // The shown id moves to the end of the queue; the rest keep their order.
        assertEquals(Arrays.asList(BOOST, POWER, VIRUS, GARBAGE), new ArrayList<>(NotificationScheduler.instance.pendingIds));
        RubbishScanManager.INSTANCE.cleanableSize = SCAN_PENDING;
        assertEquals(Integer.valueOf(BOOST), postEventAndWait());
        waitForPhoneScan();

        // No junk now: the garbage reminder is passed over.
        NotificationScheduler.instance.pendingIds.clear();
        NotificationScheduler.instance.pendingIds.addAll(Arrays.asList(GARBAGE, POWER, VIRUS, BOOST));
        RubbishScanManager.INSTANCE.cleanableSize = 0;
        assertEquals(Integer.valueOf(POWER), postEventAndWait());
        // Garbage could not show and power did: power moves to the end and garbage goes behind it.
        assertEquals(Arrays.asList(VIRUS, BOOST, POWER, GARBAGE), new ArrayList<>(NotificationScheduler.instance.pendingIds));
        assertEquals(Integer.valueOf(VIRUS), postEventAndWait());
        assertEquals(Arrays.asList(BOOST, POWER, GARBAGE, VIRUS), new ArrayList<>(NotificationScheduler.instance.pendingIds));
    }

    @Test
    public void remindersWaitForTheirHoursTheirSwitchAndTheIntervalSinceTheLast() throws InterruptedException {
        everyConditionHolds();
        // The hour cases are built around the current hour, so they hold whenever the test runs.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Object[][] cases = {
                // min hour, max hour, enabled, interval (minutes), minutes since the last reminder, shown
                {hour, hour, true, 10, 0, true},
                {hour + 1, 23, true, 10, 0, false},
                {0, hour - 1, true, 10, 0, false},
                {0, 23, false, 10, 0, false},
                {0, 23, true, 10, 9, false},
                {0, 23, true, 10, 11, true},
                {0, 23, true, 30, 20, false},
        };
        for (Object[] c : cases) {
            String name = Arrays.toString(c);
            setRules((int) c[0], (int) c[1], (boolean) c[2], (int) c[3]);
            // Zero stands for no earlier reminder.
            long last = (int) c[4] == 0 ? 0 : System.currentTimeMillis() - (int) c[4] * 60_000L;
            KeyValueStore.putLong("key_event_last_notify_time", last);
            NotificationScheduler.instance.pendingIds.clear();
            NotificationScheduler.instance.pendingIds.add(GARBAGE);
            manager().cancelAll();

            LiveEventBus.get("scenes", SystemEventType.class).post(SystemEventType.SCREEN_ON);
            if ((boolean) c[5]) {
                // Shown cases are awaited by the stored time changing from last.
                idleUntil(name, () -> KeyValueStore.getLong("key_event_last_notify_time", last) != last);
                assertNotNull(name, notifications().getNotification(GARBAGE));
            } else {
                // When nothing shows there is no change to wait for; 300 ms of looper time is the
                // allowance.
                idle(300);
                assertNull(name, notifications().getNotification(GARBAGE));
                // Turned away before the check: the last reminder's time stays.
                assertEquals(name, last, KeyValueStore.getLong("key_event_last_notify_time", -1));
            }
        }
    }
}
