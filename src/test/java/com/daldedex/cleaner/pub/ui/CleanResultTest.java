/*
 * Tests the pages shown after a cleaning module finishes. These include the hand-off page, which
 * picks a result page from the module type; the result pages' texts and their lists of cards for
 * other modules; and the timing that sends a repeated run straight to its result. Each test builds
 * pages from the intents the app started, read from the application or from the hand-off page, and
 * checks their views by id. setUp pauses frames, grants storage and clears the cards' shown marks
 * held in the shared result-ad registry, so one test's cards cannot hide another's. tearDown
 * resets the router.
 */
package com.daldedex.cleaner.pub.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.pub.R;
import com.daldedex.cleaner.pub.ui.result.BoostResultActivity;
import com.daldedex.cleaner.pub.ui.result.CoolDownResultActivity;
import com.daldedex.cleaner.pub.ui.result.GarbageResultActivity;
import com.daldedex.cleaner.pub.ui.result.OptimizationResultActivity;
import com.daldedex.cleaner.pub.ui.result.PowerSaveResultActivity;
import com.daldedex.cleaner.pub.ui.result.ShortVideoResultActivity;
import com.daldedex.cleaner.pub.ui.result.SpaceDebrisResultActivity;
import com.daldedex.cleaner.pub.ui.result.VirusResultActivity;
import com.daldedex.cleaner.pub.ui.result.WxResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.CoolDownResultScenesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.cleaner.ui.AdSlotGroup;
import app.cleaner.ui.CleanTaskLauncher;
import app.cleaner.ui.ItemData;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.ResultAdRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanResultTest {
    /**
     * The current test's application, used to start pages, read strings and read the pages started
     * outside any activity.
     */
    private Application app;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        resetCards();
    }

    /** A result page marks the cards it showed, and shows them only once: none is shown yet. */
    private static void resetCards() {
        // Walks every slot group in the registry and clears the selected flag on each of its
        // items.
        for (AdSlotGroup group : ResultAdRegistry.INSTANCE.getSlots().values()) {
            for (ItemData item : group.items) {
                item.selected = false;
            }
        }
    }

    @After
    public void tearDown() {
        // Debug mode first, since ARouter performs destroy only in debug mode.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void aModuleRunAgainWithinFiveMinutesOpensItsResultThroughTheHandOff() {
        // 290,000 ms is under five minutes (300,000 ms), so the launcher must not rerun the
        // module. It sends the user to the module's result through the hand-off page instead.
        KeyValueStore.putLong("key_last_garbage_clean_time", System.currentTimeMillis() - 290_000L);
        // The launcher starts from the application context, so the hand-off start is read from the
        // application.
        launchGarbageClean();
        CommonCleanActivity handOff = open(CommonCleanActivity.class, shadowOf(app).getNextStartedActivity());

        // The hand-off page starts the result page and finishes. The result page's nav bar, header
        // and summary show the three string ids that were passed to the launcher.
        GarbageResultActivity result = open(GarbageResultActivity.class, shadowOf(handOff).getNextStartedActivity());
        assertTrue(handOff.isFinishing());
        assertEquals(app.getString(R.string.garbage_clean_title), text(result, R.id.tv_nav_bar));
        assertEquals(app.getString(R.string.garbage_clean_result_clean_title), text(result, R.id.tv_clean_result_header_title));
        assertEquals(app.getString(R.string.garbage_clean_result_clean_summary), text(result, R.id.tv_common_clean_result_content));

        // At 310,000 ms, past five minutes, the same launch opens the module itself.
        KeyValueStore.putLong("key_last_garbage_clean_time", System.currentTimeMillis() - 310_000L);
        launchGarbageClean();
        assertEquals(GarbageCleanActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHandOffOpensTheResultPageOfTheModuleType() {
        // Module type to result page; types 5 and 8 share the garbage result page.
        Object[][] cases = {{1, BoostResultActivity.class}, {2, OptimizationResultActivity.class},
                {3, CoolDownResultActivity.class}, {4, WxResultActivity.class}, {5, GarbageResultActivity.class},
                {6, ShortVideoResultActivity.class}, {7, PowerSaveResultActivity.class}, {8, GarbageResultActivity.class},
                {9, VirusResultActivity.class}, {11, SpaceDebrisResultActivity.class}};
        for (Object[] c : cases) {
            // The hand-off passes the module type and open type on unchanged, and moves its title
            // to the result page's own title key.
            Intent intent = new Intent(app, CommonCleanActivity.class)
                    .putExtra("key_module_type", (int) c[0])
                    .putExtra("common_clean_arg_title", "title")
                    .putExtra("args_open_type_i", 2);
            CommonCleanActivity handOff = Robolectric.buildActivity(CommonCleanActivity.class, intent).setup().get();
            // The result page is started during setup(), so no idle is needed before reading it.
            Intent started = shadowOf(handOff).getNextStartedActivity();
            assertEquals("type " + c[0], ((Class<?>) c[1]).getName(), started.getComponent().getClassName());
            assertEquals((int) c[0], started.getIntExtra("key_module_type", 0));
            assertEquals("title", started.getStringExtra("common_clean_result_arg_title"));
            assertEquals(2, started.getIntExtra("args_open_type_i", 0));
        }
    }

    @Test
    public void resultPageShowsCardsOfTheOtherModulesAndACardOpensItsModule() {
        // The WeChat scan route is registered so that a click on its card can be resolved.
        ARouterTestRoutes.add("/wxclean/scan");
        WxResultActivity wx = resultPage(WxResultActivity.class, 4, 0);
        RecyclerView wxList = wx.findViewById(R.id.rv_clean_result);
        // The header, then the debris card: the WeChat card is this page's own module.
        assertEquals(2, wxList.getAdapter().getItemCount());
        assertEquals(R.layout.item_clean_result_scene_header, wxList.getAdapter().getItemViewType(0));
        assertEquals(R.layout.item_main_garbage, wxList.getAdapter().getItemViewType(1));
        wx.onBackPressed();
        assertTrue(wx.isFinishing());

        // The WeChat page marked the cards it showed; clearing the marks again lets the garbage
        // page show them.
        resetCards();
        // Type 8 lists three entries. The click on entry 1 finishes the result page and opens the
        // WeChat scan route from the application context.
        GarbageResultActivity result = resultPage(GarbageResultActivity.class, 8, 0);
        RecyclerView list = result.findViewById(R.id.rv_clean_result);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertTrue(result.isFinishing());
        assertEquals("/wxclean/scan", ARouterTestRoutes.pathOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void scenePageShowsItsOwnTextAndAnyClickCloses() {
        CoolDownResultScenesActivity scene = resultPage(CoolDownResultScenesActivity.class, 3, 1);
        assertEquals(app.getString(R.string.cool_down_result_clean_finish), text(scene, R.id.tv_common_clean_result_content));

        RecyclerView list = scene.findViewById(R.id.rv_clean_result);
        // Scrolling and idling lay out position 1, so findViewHolderForAdapterPosition returns its
        // holder instead of null.
        list.scrollToPosition(1);
        idle(100);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(scene.isFinishing());
    }

    @Test
    public void coolDownResultCountsTheCoolingDownAndThenSaysItHasFinished() {
        // Type 3 with open type 0 is the cool-down page that counts.
        CoolDownResultActivity result = resultPage(CoolDownResultActivity.class, 3, 0);
        // One second in, the summary is the countdown string formatted with 59.
        idle(1000);
        assertEquals(app.getString(R.string.cool_down_result_clean_summary_new, 59), text(result, R.id.tv_common_clean_result_content));
        // Another 60 s reaches the end: the summary switches to the finished text and the page
        // stays open.
        idle(60_000);
        assertEquals(app.getString(R.string.cool_down_result_clean_finish), text(result, R.id.tv_common_clean_result_content));
        assertFalse(result.isFinishing());
    }

    /**
     * The time key passed here is the one the test writes, followed by the route, three string ids
     * and module type 8. The result page later shows those string ids.
     */
    private static void launchGarbageClean() {
        CleanTaskLauncher.launch("main_page", "main_tools", "key_last_garbage_clean_time", "/garbage_clean/garbage_clean",
                R.string.garbage_clean_title, R.string.garbage_clean_result_clean_title,
                R.string.garbage_clean_result_clean_summary, 8);
    }

    /**
     * Builds a result page directly with the extras the hand-off sends: a title, the module type
     * and the open type. The 100 ms idle lets the page fill its views.
     */
    private <T extends Activity> T resultPage(Class<T> type, int moduleType, int openType) {
        Intent intent = new Intent(app, type)
                .putExtra("common_clean_result_arg_title", "done")
                .putExtra("key_module_type", moduleType)
                .putExtra("args_open_type_i", openType);
        T page = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return page;
    }

    /**
     * Unlike StartTest's helper, this one idles 100 ms after setup, so work the new page posts has
     * run before the test reads it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no page was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return page;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
