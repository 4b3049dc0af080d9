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
        AgreementChecker.setAgreed();
        // Left by earlier tests in this JVM: no page of the app is in front, no pop-up shows.
        StorageChecks.topActivity = null;
        ScenesBaseActivity.showing = null;
        ScenesTrigger.instance.nextTurn = 0;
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
            step = Math.min(millis, 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** Moves the clock until the condition holds, waiting for other threads on the way; at most 20 s of real time. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Posts the event as the receiver does, and returns the page the app opened on it, or null. */
    private Intent post(SystemEventType event) {
        LiveEventBus.get("scenes", SystemEventType.class).post(event);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Posts the event, and opens the pop-up that it opened, which must be of the given kind. */
    private <T extends ScenesBaseActivity> T popup(SystemEventType event, Class<T> kind) {
        Intent intent = post(event);
        assertNotNull(event + " opened nothing", intent);
        assertEquals(kind.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(kind, intent).setup().get();
    }

    /** Lets the pop-up count down to its end, and returns the page it went on to. */
    private static Intent countDown(ScenesBaseActivity popup) throws InterruptedException {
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
        assertEquals(popup.getPageName(), intent.getStringExtra("FROM_SOURCE"));
        assertEquals("scenes", intent.getStringExtra("ROOT_FROM_SOURCE"));
    }

    @Test
    public void unlockOpensTheBoostPopupWhoseCountDownEndsInTheBoost() throws Exception {
        ScenesBootActivity popup = popup(SystemEventType.UNLOCK, ScenesBootActivity.class);
        assertTrue(((TextView) popup.findViewById(R.id.tv_scenes_content)).getText().toString().startsWith("手机内存已占用"));
        assertScenePath("/boost/boost", popup, countDown(popup));
    }
}
