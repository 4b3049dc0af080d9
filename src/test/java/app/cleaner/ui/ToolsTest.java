/*
 * Robolectric tests for the tools tab of MainActivity, which is opened by clicking the second
 * entry of the bottom tab bar. BUTTONS pairs each tool button with its router path, whether it
 * needs storage access, and the extras its page must get. With storage granted, every button must
 * start its routed page with the tools-tab source extras and its own extras. Without storage, the
 * storage tools must start PermissionsStorageActivity instead, while the rest still route straight
 * to their pages. Every path is registered with ARouterTestRoutes before the activity is built,
 * and the router is destroyed after each test.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.pub.ui.PermissionsStorageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // the three groups all on screen
public class ToolsTest {

    @Before
    public void setUp() {
        // Frame callbacks run only when idle advances the main looper.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // destroy acts only in debug mode, hence openDebug first; the next test rebuilds the
        // router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A click may start its page from the activity or from the application context, so the
     * activity's queue is read first and the application's second. The result is null only if
     * neither started anything.
     */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Each button: the page it opens, whether storage comes first, then the extras the page gets. */
    private static final Object[][] BUTTONS = {
            {R.id.tool_group_btn_big, "/space_file/big", true},
            {R.id.tool_group_btn_empty, "/space_file/empty", true},
            {R.id.tool_group_btn_redan, "/space_file/redundant", true},
            {R.id.tool_group_btn_small, "/space_file/small", true},
            {R.id.tool_group_btn_unapp, "/app/uninstall", false, 0},
            {R.id.tool_group_btn_similar, "/space_file/similar", true},
            {R.id.tool_group_btn_optim, "/optimization/optimization", false, 2},
            {R.id.tool_group_btn_virus, "/antivirus/scan", false},
            {R.id.tool_group_btn_garbage, "/garbage_clean/garbage_clean", true, 8},
            {R.id.tool_group_btn_wx, "/wxclean/scan", true, 4},
            {R.id.tool_group_btn_cool, "/cool_down/cool_down", false, 3},
            {R.id.tool_group_btn_power, "/save_power/save_power", false, 7},
            {R.id.tool_group_btn_boost, "/boost/boost", false, 1},
            {R.id.tool_group_btn_short_video, "/short_video/scan", true, 6},
            {R.id.tool_group_btn_pic, "/space_file/category", true, "我的图片", 4},
            {R.id.tool_group_btn_video, "/space_file/category", true, "我的视频", 5},
            {R.id.tool_group_btn_music, "/space_file/category", true, "我的音乐", 6},
            {R.id.tool_group_btn_word, "/space_file/category", true, "我的文档", 2},
            {R.id.tool_group_btn_zip, "/space_file/category", true, "我的压缩包", 8},
            {R.id.tool_group_btn_download, "/space_file/category", true, "我的下载", 20},
    };

    private MainActivity openToolsTab() {
        // Registers every path named in BUTTONS so each click resolves to an intent;
        // /space_file/category is registered once for its six buttons.
        ARouterTestRoutes.add("/space_file/big", "/space_file/empty", "/space_file/redundant", "/space_file/small",
                "/app/uninstall", "/space_file/similar", "/optimization/optimization", "/antivirus/scan",
                "/garbage_clean/garbage_clean", "/wxclean/scan", "/cool_down/cool_down", "/save_power/save_power",
                "/boost/boost", "/short_video/scan", "/space_file/category");
        // After full start-up, the second child of the bottom tab bar is clicked and the looper is
        // idled so the tools tab is showing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_layout)).getChildAt(1).performClick();
        idle(100);
        return main;
    }

    @Test
    public void withStorageHeldEachToolButtonOpensItsPage() {
        // The permission is granted before the activity is built, so the tab finds storage already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = openToolsTab();

        for (Object[] c : BUTTONS) {
            String name = main.getResources().getResourceEntryName((int) c[0]);
            main.findViewById((int) c[0]).performClick();
            idle(100);
            Intent started = nextStarted(main);
            assertNotNull(name, started);
            // The six category buttons share one path, so only the extras checked below tell them
            // apart.
            assertEquals(name, c[1], ARouterTestRoutes.pathOf(started));
            assertEquals(name, "main_page", started.getStringExtra(BaseActivity.FROM_SOURCE));
            assertEquals(name, "main_tools", started.getStringExtra(BaseActivity.ROOT_FROM_SOURCE));
            // Rows of three carry no extras to check. Rows of four add key_module_type, and rows
            // of five add the page title and category_type; for example, the download row expects
            // title 我的下载 and category 20.
            if (c.length == 4) {
                assertEquals(name, c[3], started.getIntExtra("key_module_type", -1));
            } else if (c.length == 5) {
                assertEquals(name, c[3], started.getStringExtra("title_txt"));
                assertEquals(name, c[4], started.getIntExtra("category_type", -1));
            }
        }
    }

    @Test
    public void withoutStorageTheFileToolsOpenTheGateAndTheOthersTheirPage() {
        // No permission is granted here, so storage is missing when the tab opens.
        MainActivity main = openToolsTab();

        for (Object[] c : BUTTONS) {
            String name = main.getResources().getResourceEntryName((int) c[0]);
            main.findViewById((int) c[0]).performClick();
            idle(100);
            Intent started = nextStarted(main);
            // The third column decides the expected target: the storage page for tools flagged
            // true, and the routed page for the rest.
            if ((boolean) c[2]) {
                assertEquals(name, PermissionsStorageActivity.class.getName(), started.getComponent().getClassName());
            } else {
                assertEquals(name, c[1], ARouterTestRoutes.pathOf(started));
            }
        }
    }
}
