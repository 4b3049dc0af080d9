/*
 * Robolectric tests of the power-save flow, covering both the main page started by
 * CleanTaskLauncher and the scene page opened with the scene extras. Each test fakes running apps,
 * then moves the paused main-looper clock past the page's timed steps. It then checks the page
 * that was started, its extras, the stored save time, and that the power-save page finishes. The
 * Before and After methods reset phone and router state so tests do not see each other's.
 */
package com.daldedex.cleaner.biz_powersave;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.cn.TestPhone;
import com.daldedex.cleaner.pub.ui.result.scenes.PowerSaveScenesResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.cleaner.ui.CleanTaskLauncher;
import app.cleaner.ui.KeyValueStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PowerSaveTest {

    @Before
    public void setUp() {
        // With frames paused, animation callbacks run only as the looper clock is moved, so the
        // idle calls below decide how far each page has got.
        ShadowChoreographer.setPaused(true);
        TestPhone.reset();
        ARouterTestRoutes.add("/common/clean");
    }

    @After
    public void resetRouter() {
        // ARouter's destroy acts only in debug mode, hence the switch first, so the next test
        // starts from an unset router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Both extras are expected back on the scene result: open type 1 and the "scenes" root source.
     */
    private static Intent fromScene() {
        return new Intent(RuntimeEnvironment.getApplication(), PowerSaveSceneActivity.class)
                .putExtra("args_open_type_i", 1).putExtra("ROOT_FROM_SOURCE", "scenes");
    }

    @Test
    public void powerSaveShowsTheBackgroundAppsFadesThemAndOpensTheResult() {
        TestPhone.runApps("com.example.a1", "com.example.a2", "com.example.a3");
        // The store key given here is the one read back at the end, and the last argument, 7,
        // returns as key_module_type on the result.
        CleanTaskLauncher.launch("main_page", "home", "key_last_save_power_time", "/save_power/save_power",
                R.string.powersave_title, R.string.save_power_result_clean_title, R.string.save_power_result_clean_summary, 7);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PowerSaveMainActivity page = Robolectric.buildActivity(PowerSaveMainActivity.class, intent).setup().get();

        // The scan is first awaited by condition, then its fixed length plus a 100 ms margin is
        // run. The list then holds three rows for the three packages, and nothing opens until the
        // fade has also run.
        TestPhone.idleUntil(() -> page.scanResults != null);
        TestPhone.idle(PowerSaveMainActivity.SCAN_MILLIS + 100);
        assertEquals(View.VISIBLE, page.appList.getVisibility());
        assertEquals(3, page.appList.getAdapter().getItemCount());
        assertNull(TestPhone.nextStarted(page));

        TestPhone.idle(PowerSaveMainActivity.FADE_MILLIS + 100);
        Intent result = TestPhone.nextStarted(page);
        // The main page goes on through the router path rather than a class name, and names itself
        // as the main-page source, unlike the scene page.
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        Bundle extras = result.getExtras();
        assertEquals(7, extras.getInt("key_module_type"));
        assertEquals("已优化3个耗电应用", extras.getString("common_clean_arg_title"));
        assertEquals("power_save_main_page", extras.getString("FROM_SOURCE"));
        assertTrue(KeyValueStore.getLong("key_last_save_power_time", 0) > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theLowBatteryPopUpsPageShowsTheAppsAndOpensTheSceneResult() {
        TestPhone.runApps("com.example.a1", "com.example.a2", "com.example.a3");
        PowerSaveSceneActivity page = Robolectric.buildActivity(PowerSaveSceneActivity.class, fromScene()).setup().get();
        // The title already counts the three apps once the page is set up, before any clock moves.
        assertEquals("发现3个应用正在耗电", ((TextView) page.findViewById(R.id.tv_save_power_content)).getText().toString());

        TestPhone.idleUntil(() -> page.savedPercent == 3);
        assertEquals(3, page.banner.getRealCount());
        // 2100 ms after the saved percent reaches 3 is enough for the result to open here; the
        // lock-screen test below uses the same span.
        TestPhone.idle(2100);
        Intent result = TestPhone.nextStarted(page);
        assertEquals(PowerSaveScenesResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(7, result.getIntExtra("key_module_type", 0));
        assertEquals(1, result.getIntExtra("args_open_type_i", 0));
        assertEquals("已优化3个耗电应用", result.getStringExtra("common_clean_result_arg_title"));
        assertEquals("scenes", result.getStringExtra("ROOT_FROM_SOURCE"));
        assertTrue(KeyValueStore.getLong("key_last_save_power_time", 0) > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSceneWaitsWhilePausedAndOpensNoResultBehindTheLockScreen() {
        ActivityController<PowerSaveSceneActivity> controller =
                Robolectric.buildActivity(PowerSaveSceneActivity.class, fromScene()).setup();
        // While paused, 4100 ms, about twice the span that sufficed when running, still leaves the
        // page open, so its countdown waits for resume.
        controller.pause();
        TestPhone.idle(4100);
        assertTrue(!controller.get().isFinishing());

        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        // With the keyguard locked at resume, the page finishes after the countdown but starts no
        // page.
        shadowOf(keyguard).setKeyguardLocked(true);
        controller.resume();
        TestPhone.idle(2100);
        assertTrue(controller.get().isFinishing());
        assertNull(TestPhone.nextStarted(controller.get()));
    }
}
