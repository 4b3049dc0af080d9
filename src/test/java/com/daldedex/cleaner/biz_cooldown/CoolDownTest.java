/*
 * Robolectric tests that drive the cool-down page through its timed stages by advancing a paused
 * main looper with TestPhone. They check the shown temperature, the fan, the app the page ends and
 * the extras it hands to the "/common/clean" route. setUp resets TestPhone, registers that route
 * and posts a sticky battery intent so a temperature can be read, and resetRouter tears ARouter
 * down so each test gets a fresh router. runToResult holds the timing shared by the first two
 * tests (reading at 3.1 s, result at 6.9 s); the third test leaves through the confirm dialog
 * instead.
 */
package com.daldedex.cleaner.biz_cooldown;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.cn.TestPhone;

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
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.KeyValueStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoolDownTest {

    @Before
    public void setUp() {
        // With the Choreographer paused, frame callbacks run only as the tests advance the main
        // looper's clock, so every timed stage stays under the test's control.
        ShadowChoreographer.setPaused(true);
        TestPhone.reset();
        // Registering the route lets the page's hand-off be caught as a started intent, whose path
        // pathOf reads back.
        ARouterTestRoutes.add("/common/clean");
        // The battery at 38.5℃; a phone whose CPU zone can be read reports that instead.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 385));
    }

    @After
    public void resetRouter() {
        // ARouter allows destroy only in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Runs a cool-down page from its reading to its result, and returns the result's extras. */
    private static Bundle runToResult(CoolDownMainActivity page) {
        // Waiting for the temperature test to start gives the fixed idles below the same starting
        // point in every test.
        TestPhone.idleUntil(() -> page.tempTestStarted);
        TestPhone.idle(3100);
        // The expected text is built the same way, with one decimal and ℃, so with setUp's battery
        // value it reads 38.5℃.
        assertEquals(String.format("%.1f℃", (float) CpuTempReader.readTemperature()), page.phoneTempText.getText().toString());
        assertEquals(View.VISIBLE, page.fanLayout.getVisibility());
        // After 3.8 s more (6.9 s in all), the page has started the result and is finishing.
        TestPhone.idle(3800);
        Intent result = TestPhone.nextStarted(page);
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        assertTrue(page.isFinishing());
        return result.getExtras();
    }

    @Test
    public void coolDownCountsToTheMeasuredTemperatureEndsTheAppsAndOpensTheResult() {
        TestPhone.runApps("com.example.chat");
        // Launches the way the home card does; its last argument, 3, is the key_module_type the
        // result is expected to carry.
        CleanTaskLauncher.launch("main_page", "home", "key_last_cool_down_time", "/cool_down/cool_down",
                R.string.cooldown_title, R.string.cool_down_result_clean_title, R.string.cool_down_result_clean_summary, 3);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CoolDownMainActivity page = Robolectric.buildActivity(CoolDownMainActivity.class, intent).setup().get();

        Bundle extras = runToResult(page);
        // The test waits for the ended app on its own, since that may happen after the result page
        // is started.
        TestPhone.idleUntil(() -> "com.example.chat".equals(TestPhone.lastKilledPackage()));
        assertEquals(30, CoolDownSnowView.snowItems.size());
        assertEquals(3, extras.getInt("key_module_type"));
        assertEquals(0, extras.getInt("args_open_type_i"));
        assertEquals("降温完成", extras.getString("common_clean_arg_title"));
        assertEquals("手机温度降低了" + page.targetTemp + "℃", extras.getString("common_clean_arg_summary"));
        assertEquals("cooldown_main_page", extras.getString("FROM_SOURCE"));
        assertEquals("home", extras.getString("ROOT_FROM_SOURCE"));
        assertTrue(KeyValueStore.getLong("key_last_cool_down_time", 0) > 0);
    }

    @Test
    public void aSecondCoolDownFromTheFeverPopUpReadsAgainAndKeepsItsOpenType() {
        TestPhone.runApps("com.example.chat");
        // A full first run comes first, so the second run, opened with open type 1 from "scenes",
        // must still take its reading and pass both values on.
        runToResult(Robolectric.buildActivity(CoolDownMainActivity.class).setup().get());

        Intent fromScene = new Intent(RuntimeEnvironment.getApplication(), CoolDownMainActivity.class)
                .putExtra("args_open_type_i", 1).putExtra("ROOT_FROM_SOURCE", "scenes");
        Bundle extras = runToResult(Robolectric.buildActivity(CoolDownMainActivity.class, fromScene).setup().get());
        assertEquals(3, extras.getInt("key_module_type"));
        assertEquals(1, extras.getInt("args_open_type_i"));
        assertEquals("scenes", extras.getString("ROOT_FROM_SOURCE"));
    }

    @Test
    public void leavingWithNextTimeEndsNoApps() {
        TestPhone.runApps("com.example.chat");
        ActivityController<CoolDownMainActivity> controller = Robolectric.buildActivity(CoolDownMainActivity.class).setup();
        TestPhone.idleUntil(() -> controller.get().tempTestStarted);
        // Back press, then the dialog's cancel, then the page is destroyed; the 2 s idle gives any
        // pending kill time to run before the check.
        controller.get().onBackPressed();
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).cancelButton.performClick();
        controller.pause().stop().destroy();
        TestPhone.idle(2000);
        assertNull(TestPhone.lastKilledPackage());
    }
}
