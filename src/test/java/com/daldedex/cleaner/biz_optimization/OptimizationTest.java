/*
 * Robolectric tests of the optimisation page and its scene version, driven by TestPhone's running
 * apps and clock. open launches the page the way the home card does and waits until its app list
 * exists; each test then advances fixed steps of time. With seven running apps the page reaches
 * 100% at 3.1 s, lists six apps, removes one about every 600 ms and opens the result by 6.3 s. The
 * back dialog can keep the page open or leave with no result, and the scene page opens its own
 * result page after SHOW_MILLIS.
 */
package com.daldedex.cleaner.biz_optimization;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.cn.TestPhone;
import com.daldedex.cleaner.pub.ui.result.scenes.OptScenesResultActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.cleaner.ui.CleanTaskLauncher;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.KeyValueStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptimizationTest {

    @Before
    public void setUp() {
        // A paused Choreographer runs frame callbacks only as TestPhone advances the main looper's
        // clock.
        ShadowChoreographer.setPaused(true);
        TestPhone.reset();
        // Registering the route lets the hand-off to "/common/clean" be caught and read back with
        // pathOf.
        ARouterTestRoutes.add("/common/clean");
    }

    @After
    public void resetRouter() {
        // ARouter allows destroy only in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Opens the optimisation page the way the home card does, and waits for its scan. */
    private static ActivityController<OptimizationMainActivity> open() {
        // The summary is null and the last argument, 2, is the key_module_type the result is
        // expected to carry.
        CleanTaskLauncher.launch("main_page", "home", "key_last_optimization_time", "/optimization/optimization",
                R.string.optimization_title, R.string.optimazation_result_clean_title, null, 2);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OptimizationMainActivity> controller = Robolectric.buildActivity(OptimizationMainActivity.class, intent).setup();
        // The timed checks in each test count from the moment the scan has filled appItems.
        TestPhone.idleUntil(() -> controller.get().appItems != null);
        return controller;
    }

    @Test
    public void optimisationListsSixAppsRemovesThemOneByOneAndOpensTheResult() {
        TestPhone.runApps("com.example.a1", "com.example.a2", "com.example.a3", "com.example.a4",
                "com.example.a5", "com.example.a6", "com.example.a7");
        OptimizationMainActivity page = open().get();
        // All seven running apps are counted and stored, although only six are listed.
        assertEquals(7, MMKV.defaultMMKV().decodeInt("virus_lag_opt_app_count"));
        assertEquals("7", page.appCountText.getText().toString());

        TestPhone.idle(3100);
        assertEquals("100%", page.percentageText.getText().toString());
        assertEquals(6, page.optAdapter.dataSet.size());
        // 600 ms later one app has left the list, and no result has been started yet.
        TestPhone.idle(600);
        assertEquals(5, page.optAdapter.dataSet.size());
        assertNull(TestPhone.nextStarted(page));

        // 3.1 + 0.6 + 2.6 = 6.3 s after the scan, the result has been started.
        TestPhone.idle(2600);
        Intent result = TestPhone.nextStarted(page);
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        Bundle extras = result.getExtras();
        assertEquals(2, extras.getInt("key_module_type"));
        assertEquals("已优化7个应用", extras.getString("common_clean_arg_title"));
        assertEquals("optimization_main_page", extras.getString("FROM_SOURCE"));
        assertTrue(KeyValueStore.getLong("key_last_optimization_time", 0) > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void fiveAppsOrFewerAreNotListedAndTheResultFollowsAtOnce() {
        TestPhone.runApps("com.example.a1", "com.example.a2", "com.example.a3", "com.example.a4", "com.example.a5");
        OptimizationMainActivity page = open().get();
        TestPhone.idle(3100);
        // With five running apps nothing is listed, so the result comes at 3.1 + 1.6 = 4.7 s
        // instead of 6.3 s.
        assertEquals(0, page.optAdapter.dataSet.size());
        TestPhone.idle(1600);
        assertEquals("已优化5个应用", TestPhone.nextStarted(page).getStringExtra("common_clean_arg_title"));
    }

    @Test
    public void backAsksFirstCloseAndContinueStayAndNextTimeLeavesWithoutAResult() {
        TestPhone.runApps("com.example.a1");
        ActivityController<OptimizationMainActivity> controller = open();
        OptimizationMainActivity page = controller.get();

        page.onBackPressed();
        ConfirmDialog2 closed = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        // The dialog's icon closes the dialog alone and leaves the page open.
        closed.icon.performClick();
        assertFalse(closed.isShowing());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        ConfirmDialog2 dialog = (ConfirmDialog2) ShadowDialog.getLatestDialog();
        assertEquals("继续优化", dialog.cleanButton.getText().toString());
        // The continue button also just closes the dialog.
        dialog.cleanButton.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());

        // Left at about 4 s, once the scan is done and before the result.
        TestPhone.idle(4000);
        page.onBackPressed();
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).cancelButton.performClick();
        assertTrue(page.isFinishing());
        // After the page is destroyed, 5 s more must start no result and store no optimisation
        // time, so the page's timers end with it.
        controller.pause().stop().destroy();
        TestPhone.idle(5000);
        assertNull(TestPhone.nextStarted(page));
        assertEquals(0, KeyValueStore.getLong("key_last_optimization_time", 0));
    }

    @Test
    public void theLagPopUpsPageOpensTheSceneResult() {
        TestPhone.runApps("com.example.a1", "com.example.a2", "com.example.a3");
        Intent fromScene = new Intent(RuntimeEnvironment.getApplication(), OptimizationScenesActivity.class)
                .putExtra("args_open_type_i", 1).putExtra("ROOT_FROM_SOURCE", "scenes");
        OptimizationScenesActivity page = Robolectric.buildActivity(OptimizationScenesActivity.class, fromScene).setup().get();
        // The hint counts the three running apps.
        assertEquals("发现3个应用导致手机卡顿", ((android.widget.TextView) page.findViewById(R.id.tv_opt_content)).getText().toString());

        page.findViewById(R.id.iv_btn_close).performClick();
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).cleanButton.performClick();
        assertFalse(page.isFinishing());

        // Just past the page's display time it opens the scene result page, passing on open type 1
        // and the "scenes" root source.
        TestPhone.idle(OptimizationScenesActivity.SHOW_MILLIS + 100);
        Intent result = TestPhone.nextStarted(page);
        assertEquals(OptScenesResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("key_module_type", 0));
        assertEquals(1, result.getIntExtra("args_open_type_i", 0));
        assertEquals("已优化3个应用", result.getStringExtra("common_clean_result_arg_title"));
        assertEquals("optimization_scenes_page", result.getStringExtra("FROM_SOURCE"));
        assertEquals("scenes", result.getStringExtra("ROOT_FROM_SOURCE"));
        assertTrue(KeyValueStore.getLong("key_last_optimization_time", 0) > 0);
        assertTrue(page.isFinishing());
    }
}
