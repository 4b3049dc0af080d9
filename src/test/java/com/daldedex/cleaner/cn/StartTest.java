/*
 * Drives the app's start-up and home screen under Robolectric: the splash page, the agreement
 * page, the bottom tabs, the double back press to exit and the shortcut actions. Each test builds
 * an activity through its lifecycle, takes the page that activity started with nextStarted, and
 * opens it with open, which first checks the target class. The main looper's clock moves only when
 * a test calls idle, so posted work and delayed steps run then. setUp pauses frames and grants
 * storage, and resetRouter tears the router down after each test so the next one starts it afresh.
 */
package com.daldedex.cleaner.cn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.cn.biz_splash.ui.SplashActivityNew;
import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.cleaner.ui.AgreementChecker;
import app.cleaner.ui.HomeFragment;
import app.cleaner.ui.ProfileFragment;
import app.cleaner.ui.ToolFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // The home screen runs endless animations: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Granting storage here keeps the permission gate, which StorageGateTest covers, out of
        // these flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void resetRouter() {
        // ARouter performs destroy only in debug mode, so debug is switched on first; without it
        // the router would keep its state into the next test.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Runs every main-looper task that falls due within the span, advancing the shadow clock by
     * exactly that much.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A page may be started from the activity or from the application context. Each list is
     * consumed as it is read, so a second call returns the following start or null.
     */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails when nothing was started or when the start targets another class. It then builds the
     * page from that same intent through create, start and resume, so the page sees the extras the
     * app sent.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no page was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstRunShowsTheAgreementThenTheHomeScreenWithThreeTabs() {
        // Nothing idles before the splash page's start is read, so on this first run the agreement
        // page must already have been started during setup().
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        UserWarrantActivity warrant = open(UserWarrantActivity.class, nextStarted(splash));

        // Agreeing stores the agreement and starts the home page; the 100 ms idle lets any posted
        // step run before both are checked.
        warrant.findViewById(com.daldedex.cleaner.biz_splash.R.id.user_agree_btn).performClick();
        idle(100);
        assertTrue(AgreementChecker.isAgreed());
        MainActivity main = open(MainActivity.class, nextStarted(warrant));
        idle(100);

        ViewGroup tabs = main.findViewById(com.daldedex.cleaner.biz_home.R.id.tab_bottom_layout);
        // Three tab views, the first selected, with the home fragment already added.
        assertEquals(3, tabs.getChildCount());
        assertEquals(0, main.getCurrentId());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFragment));

        // Index 2 is the profile tab and index 1 the tools tab. isVisible needs the fragment to be
        // added and shown, so a fragment that is only kept in the manager fails the check.
        tabs.getChildAt(2).performClick();
        idle(100);
        assertEquals(2, main.getCurrentId());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProfileFragment && f.isVisible()));
        tabs.getChildAt(1).performClick();
        idle(100);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ToolFragment && f.isVisible()));
    }

    @Test
    public void laterRunGoesHomeWhenTheSplashAdFails() {
        // With the agreement already stored, the splash page skips the agreement page, and its
        // first start is the home page.
        AgreementChecker.setAgreed();
        SplashActivityNew splash = Robolectric.buildActivity(SplashActivityNew.class).setup().get();
        // The ad SDK's stand-in fails every load at once.
        open(MainActivity.class, nextStarted(splash));
        assertTrue(splash.isFinishing());
        assertTrue(SplashActivityNew.isLoadFinished(splash));
    }

    @Test
    public void leavingTheAgreementAsksToStayAndExitDoesNotAgree() {
        // Built directly, without the splash page, since only the exit path is under test.
        UserWarrantActivity warrant = Robolectric.buildActivity(UserWarrantActivity.class).setup().get();
        warrant.findViewById(com.daldedex.cleaner.biz_splash.R.id.user_exit_btn).performClick();
        // The exit button opens a dialog rather than finishing; ShadowDialog hands back the latest
        // dialog shown.
        AlertDialog stay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(stay.isShowing());

        // The exit choice inside the dialog finishes the page without storing the agreement and
        // without starting any page.
        stay.findViewById(com.daldedex.cleaner.biz_splash.R.id.user_agree_stay_exit).performClick();
        assertFalse(AgreementChecker.isAgreed());
        assertTrue(warrant.isFinishing());
        assertNull(nextStarted(warrant));
    }

    @Test
    public void exitNeedsTwoBackPressesWithin1500ms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View exitPage = main.findViewById(com.daldedex.cleaner.biz_home.R.id.fl_main_exit_page);
        idle(2000); // a device's clock has run longer than the double-press window since boot

        // Worked timing: press 1 shows the exit toast. Press 2 comes 1600 ms later, past the 1500
        // ms window, so it counts as a first press again and shows a second toast. Press 3 comes
        // 1200 ms after press 2, inside the window, so the page starts exiting and shows its exit
        // view.
        main.onBackPressed();
        assertEquals(main.getString(com.daldedex.cleaner.biz_home.R.string.exit_app_txt), ShadowToast.getTextOfLatestToast());
        idle(1600);
        main.onBackPressed();
        assertFalse(main.exiting);
        assertEquals(2, ShadowToast.shownToastCount());

        idle(1200);
        main.onBackPressed();
        assertTrue(main.exiting);
        assertEquals(View.VISIBLE, exitPage.getVisibility());
        // Two seconds after the exit view appears, the page manager is back on index 0.
        idle(2000);
        assertEquals(0, main.pageManager.currentIndex);
    }

    @Test
    public void shortcutActionsRouteToTheirModulesAndOthersAreIgnored() {
        // The four module routes are registered before any action is sent, so the router can
        // resolve them.
        ARouterTestRoutes.add("/boost/boost", "/cool_down/cool_down", "/save_power/save_power", "/garbage_clean/garbage_clean");
        // Each pair is a shortcut action and the route it must open. The action, read as a number,
        // is also the module type the started page receives.
        String[][] cases = {{"1", "/boost/boost"}, {"3", "/cool_down/cool_down"}, {"7", "/save_power/save_power"},
                {"8", "/garbage_clean/garbage_clean"}};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String[] c : cases) {
            // onNewIntent is called directly, as when a shortcut brings a running home page back.
            main.onNewIntent(new Intent(c[0]));
            idle(100);
            // Each start is consumed here, so a leftover start cannot satisfy the next case.
            Intent started = nextStarted(main);
            assertNotNull(c[0], started);
            assertEquals(c[1], ARouterTestRoutes.pathOf(started));
            assertEquals("shortcut", started.getExtras().getString("ROOT_FROM_SOURCE"));
            assertEquals(Integer.parseInt(c[0]), started.getIntExtra("key_module_type", 0));
        }
        // Action 2 is not among the routed shortcuts and "boost" is not numeric; neither may start
        // anything.
        main.onNewIntent(new Intent("2"));
        main.onNewIntent(new Intent("boost"));
        idle(100);
        assertNull(nextStarted(main));

        // Started from a shortcut, then rebuilt from its saved state (a configuration change): the
        // module opens once.
        ActivityController<MainActivity> fromShortcut = Robolectric.buildActivity(MainActivity.class, new Intent("8")).setup();
        idle(100);
        // The first build, started with action 8, opens the garbage route.
        assertEquals("/garbage_clean/garbage_clean", ARouterTestRoutes.pathOf(nextStarted(fromShortcut.get())));
        Bundle saved = new Bundle();
        // Saving state and then tearing the page down mirrors a configuration change.
        fromShortcut.saveInstanceState(saved).pause().stop().destroy();
        // setup(saved) hands the bundle to onCreate, so the rebuilt page sees restored state while
        // its intent still carries action 8; it must not open the module a second time.
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class, new Intent("8")).setup(saved).get();
        idle(100);
        assertNull(nextStarted(rebuilt));
    }
}
