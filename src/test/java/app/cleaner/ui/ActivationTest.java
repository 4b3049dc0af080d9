/*
 * Robolectric tests of the activation flow, checked through the AC_FILE preferences: agreeing on
 * the warrant page, how the reporter turns each kind of server answer into a listener code and
 * what it stores, and remote config choosing how next-day retention is reported. A local
 * ActivationReportServer takes the posted reports. The main looper runs only when a test idles it.
 * Work on the app's own threads is polled with await.
 */
package app.cleaner.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.cn.ActivationReportServer;
import com.daldedex.cleaner.cn.App;
import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // With the choreographer paused, frame callbacks run only as the tests advance the main
        // looper's clock.
        ShadowChoreographer.setPaused(true);
        // Every test runs with the storage permission already granted to the app.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void resetRouter() {
        // ARouter's destroy works only in debug mode, so debug mode is switched on first.
        // Destroying the router after each test lets the next test's activities initialise it
        // again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        // Runs the main-looper messages that fall due within the given span of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits (at most 10 s) for work the app does on its own threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // There are at most 200 checks, 50 ms apart, which gives the 10 s limit. The loop stops at
        // the first check that passes.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        // The condition is checked once more, so a timeout fails the test.
        assertTrue(done.getAsBoolean());
    }

    private SharedPreferences acFile() {
        // The activation flags and times the tests check are all read from this store.
        return app.getSharedPreferences("AC_FILE", Context.MODE_PRIVATE);
    }

    /** Activates fetched remote config, as the remote config SDK does after a fetch. */
    private static void activateRemoteConfig(String key, String value) {
        // The value is stored first, then the active-complete callback runs, so the callback sees
        // the new value.
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).putConfig(key, value);
        new ConfigStatusListener(RemoteConfigManager.getInstance()).onActiveComplete();
    }

    @Test
    public void agreeingStartsTrackingAndAnalyticsAndPostsTheDeviceReportWhoseAnswerIsStored() throws Exception {
        // The report server lives only for this block and is closed when the block ends.
        try (ActivationReportServer server = new ActivationReportServer().point(app)) {
            UserWarrantActivity warrant = Robolectric.buildActivity(UserWarrantActivity.class).setup().get();
            // Before the user agrees, no activation time is recorded.
            assertEquals(0, acFile().getLong("TriActivatedTime", 0));

            // The click itself initialises analytics and records TriActivatedTime, so both are
            // checked right away without idling.
            warrant.findViewById(com.daldedex.cleaner.biz_splash.R.id.user_agree_btn).performClick();
            assertTrue(UmengAnalytics.isInitialized());
            assertTrue(acFile().getLong("TriActivatedTime", 0) > 0);
            // Runs main-thread messages due within 2.5 s before the test waits on the server.
            idle(2500);

            // The request reaches the server on another thread, so poll waits up to 10 s for it.
            ActivationReportServer.Received report = server.received.poll(10, TimeUnit.SECONDS);
            assertNotNull(report);
            assertEquals("POST", report.method);
            assertTrue(report.contentType.startsWith("application/json"));
            JSONObject body = new JSONObject(report.body);
            assertEquals(app.getPackageName(), body.getString("packageName"));
            assertEquals(App.TRACKING_APP_KEY, body.getString("appId"));
            assertEquals("zy_organic", body.getString("channelId"));
            assertEquals("1", body.getString("os"));
            assertEquals(Build.MODEL, body.getString("model"));
            assertEquals(1, body.getInt("isNewUser"));
            assertTrue(body.getLong("clientTime") > 0);

            // The answer is stored off the main thread, hence the polling. The token expected here
            // comes from the test server's default answer.
            await(() -> acFile().getBoolean("ReportActivated", false));
            await(() -> "token-1".equals(acFile().getString("ReportActivatedToken", null)));
            assertTrue(acFile().getLong("ReportActivatedTime", 0) > 0);
        }
    }

    @Test
    public void failedReportsStoreNothingAndAStoredOneIsNotSentAgainThatDay() throws Exception {
        BlockingQueue<Integer> codes = new LinkedBlockingQueue<>();
        // Each send's result code is queued, so the outcomes are taken in the order they arrive.
        ReportListener listener = (code, msg) -> codes.add(code);
        try (ActivationReportServer server = new ActivationReportServer().point(app)) {
            // An HTTP 500 reaches the listener as the code 500.
            server.httpStatus = 500;
            new ActivationReporter().sendReport(listener);
            idle(2500);
            assertEquals(500, (int) codes.poll(10, TimeUnit.SECONDS));

            server.httpStatus = 200;
            // The HTTP status is 200 but the body says 403, and that body status is what the
            // listener gets.
            server.answer = "{\"status\":403,\"msg\":\"denied\"}";
            new ActivationReporter().sendReport(listener);
            idle(2500);
            assertEquals(403, (int) codes.poll(10, TimeUnit.SECONDS));

            // An empty body gives 901, and nothing is stored.
            server.answer = "";
            new ActivationReporter().sendReport(listener);
            idle(2500);
            assertEquals(901, (int) codes.poll(10, TimeUnit.SECONDS));
            assertFalse(acFile().getBoolean("ReportActivated", false));

            // An answer that is not JSON fails the task, and the same reporter can report again.
            ActivationReporter reporter = new ActivationReporter();
            server.answer = "<html>busy</html>";
            reporter.sendReport(listener);
            idle(2500);
            assertEquals(801, (int) codes.poll(10, TimeUnit.SECONDS));

            // A 200 body with empty data still marks the report done, but no token is stored.
            server.answer = "{\"status\":200,\"msg\":\"success\",\"data\":{}}";
            reporter.sendReport(listener);
            idle(2500);
            assertEquals(200, (int) codes.poll(10, TimeUnit.SECONDS));
            await(() -> acFile().getBoolean("ReportActivated", false));
            assertNull(acFile().getString("ReportActivatedToken", null));
            // Clears earlier requests, so the next check sees only new ones.
            server.received.clear();

            // Once a report is stored, a new reporter neither sends a request nor calls its
            // listener.
            new ActivationReporter().sendReport(listener);
            idle(2500);
            assertNull(codes.poll(1, TimeUnit.SECONDS));
            assertTrue(server.received.isEmpty());
        }
        // The server is closed by now. With the flag cleared, the next send reaches no server and
        // reports 902.
        acFile().edit().putBoolean("ReportActivated", false).commit();
        new ActivationReporter().sendReport(listener);
        idle(2500);
        assertEquals(902, (int) codes.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void remoteConfigPicksWhereTheNextDayRetentionIsReportedFrom() throws Exception {
        // "1" selects the main way and "0" the passive one. The change is not immediate, hence the
        // awaits.
        activateRemoteConfig("N_D_L_Way", "1");
        await(() -> ActivationManager.nextDayLeftWay == NextDayLeftWay.NEXT_DAY_LEFT_WAY_MAIN);
        activateRemoteConfig("N_D_L_Way", "0");
        await(() -> ActivationManager.nextDayLeftWay == NextDayLeftWay.NEXT_DAY_LEFT_WAY_PASSIVE);

        // Activated yesterday, agreed: the home page reports the retention once its way is the main one.
        AgreementChecker.setAgreed();
        // 86,400,000 ms is 24 hours, so activation falls on the day before.
        acFile().edit().putLong("TriActivatedTime", System.currentTimeMillis() - 86_400_000L).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Gives background work time to run before the test asserts that no report was made under
        // the passive way.
        Thread.sleep(500);
        assertFalse(acFile().getBoolean("TriNextDayLeftReported", false));

        // After the switch to the main way, a fresh home page makes the retention report.
        activateRemoteConfig("N_D_L_Way", "1");
        await(() -> ActivationManager.nextDayLeftWay == NextDayLeftWay.NEXT_DAY_LEFT_WAY_MAIN);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> acFile().getBoolean("TriNextDayLeftReported", false));
    }
}
