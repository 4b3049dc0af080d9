/*
 * Robolectric tests for the boost page, run against the TestPhone fake. open() starts the page
 * through CleanTaskLauncher as the home grid does, and the started intent builds it. The first
 * test lets the boost end both fake apps, one step each, and checks the result page's route and
 * extras and the stored last-boost time. The second test finishes the page before its scan answers
 * and checks that no app is ended, nothing is stored and no page is started.
 */
package com.daldedex.cleaner.biz_boost;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.cn.TestPhone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.cleaner.ui.CleanTaskLauncher;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.ScanController3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Resets the fake phone state left by an earlier test and registers the result route that
        // the boost opens.
        TestPhone.reset();
        ARouterTestRoutes.add("/common/clean");
    }

    @After
    public void resetRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Opens the boost page the way the home grid does. */
    private static BoostMainActivity open() {
        // Takes the source, root source, last-time key, route, title strings and module type 1;
        // the first test finds the root source, the module type and the stored time again on the
        // result.
        CleanTaskLauncher.launch("main_page", "home", "key_last_boost_time", "/boost/boost",
                R.string.boost_title, R.string.boost_result_clean_title, R.string.boost_result_clean_summary, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoostMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BoostMainActivity.class, intent).setup().get();
    }

    @Test
    public void boostEndsTheRunningAppsAndOpensTheBoostResult() {
        TestPhone.runApps("com.example.chat", "com.example.game");
        BoostMainActivity boost = open();

        // Apps are ended in list order, so the game being last means both are done.
        TestPhone.idleUntil(() -> "com.example.game".equals(TestPhone.lastKilledPackage()));
        assertEquals(2, boost.runningApps.size());
        assertEquals("chat", boost.runningApps.get(0).appName);
        assertTrue(boost.runningApps.get(0).icon != null);
        // The banner holds one real page per running app.
        assertEquals(2, boost.banner.getRealCount());
        // No result page has been started yet, while the success text is showing.
        assertNull(shadowOf(boost).peekNextStartedActivity());

        // Two apps half a second each, the success text for a second.
        TestPhone.idle(2 * BoostMainActivity.KILL_STEP_MILLIS + 1200);
        Intent result = TestPhone.nextStarted(boost);
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        Bundle extras = result.getExtras();
        assertEquals(1, extras.getInt("key_module_type"));
        assertEquals(0, extras.getInt("args_open_type_i"));
        assertEquals("手机加速", extras.getString("common_clean_arg_nav_title"));
        // The result title counts the 2 ended apps.
        assertEquals("已关闭2个后台应用", extras.getString("common_clean_arg_title"));
        assertEquals("boost_main_page", extras.getString("FROM_SOURCE"));
        assertEquals("home", extras.getString("ROOT_FROM_SOURCE"));
        assertTrue(KeyValueStore.getLong("key_last_boost_time", 0) > 0);
        assertTrue(boost.isFinishing());
    }

    @Test
    public void aBoostClosedBeforeItsScanEndsEndsNothingAndStoresNothing() {
        TestPhone.runApps("com.example.chat");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoostMainActivity.class);
        // Closed as it is made, before the looper has run: the scan's answer cannot come first.
        BoostMainActivity boost = Robolectric.buildActivity(BoostMainActivity.class, intent).create().get();
        boost.finish();

        // Waits until the scan controller reports that it has stopped.
        TestPhone.idleUntil(() -> !ProviderRegistry.get(ScanController3.class).started);
        // Idles three seconds, more than a one-app boost and its success text would take, to show
        // that nothing happens late.
        TestPhone.idle(3000);
        assertNull(boost.runningApps);
        assertNull(TestPhone.lastKilledPackage());
        assertEquals(0, KeyValueStore.getLong("key_last_boost_time", 0));
        assertNull(TestPhone.nextStarted(boost));
    }
}
