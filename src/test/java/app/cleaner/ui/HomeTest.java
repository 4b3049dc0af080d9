package app.cleaner.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.biz_home.widget.OneKeyCircleBtnView;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main looper only moves when a test idles it, so every wait below goes through idle or
 * idleUntil rather than sleeping alone.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Products with MIB are long arithmetic, so sizes such as 4096 * MIB or 1536 * MIB do not
     * overflow int.
     */
    private static final long MIB = 1024 * 1024;

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The home screen runs endless animations: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // Granted before any activity is built, so the page and its scans find the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The junk cleaner is a process-wide singleton that keeps its last scan: each test scans anew.
        ProviderRegistry.registry.clear();
    }

    @After
    public void tearDown() {
        // Null when a test never opened the home page, as in the size-format test.
        if (controller != null) {
            // Destroying the page stops its animations and observers so they cannot run on into
            // the next test.
            controller.pause().stop().destroy();
        }
        // ARouter's destroy acts only in debug mode, so debug is switched on first; the reset
        // leaves the next test with a fresh router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static void idle(long millis) {
        // Advances the looper's clock by the span and runs every task due in it, delayed posts
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while the scans' threads work, until the condition holds. */
    private static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms looper time and 10 ms real sleep: 20 s of looper time and at least 4
        // s of wall time before failing.
        for (int i = 0; i < 400; i++) {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            // idle does not wait for background threads; the real sleep gives the scans time to
            // progress.
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    private MainActivity openHome() {
        // setup runs create, start, post-create and resume; the idle then runs what those steps
        // posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        return controller.get();
    }

    private static CacheCleaner cleaner() {
        return ProviderRegistry.get(CacheCleaner.class);
    }

    private static void waitForJunkScan() throws InterruptedException {
        // Finished alone is not enough: the started flag must also be down; the extra idle lets
        // the page show the result.
        idleUntil("the junk scan", () -> cleaner().isScanFinished() && !cleaner().started);
        idle(100);
    }

    private static File makeFile(String path, long length) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // setLength gives the file its exact byte size without writing any content.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(info);
        // The icon is set so code that loads this package's icon gets a drawable.
        packages.setApplicationIcon(packageName, new ColorDrawable());
    }

    private static Intent nextStarted(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A start from the activity is recorded on it, one from the application context on the
        // application: both are checked, the activity first.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String clickAndRoute(MainActivity main, View view) {
        view.performClick();
        idle(100);
        Intent started = nextStarted(main);
        assertNotNull("nothing opened", started);
        return ARouterTestRoutes.pathOf(started);
    }

    private static MediaGridAdapter adapter(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_home_clean);
        return (MediaGridAdapter) list.getAdapter();
    }

    /** The row of the home list at the position, scrolled into view. */
    private static View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rv_home_clean);
        // Rows off screen have no view holder; without the scroll and idle the lookup returns null
        // and itemView throws.
        list.scrollToPosition(position);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns -1 while no card of that type is in the list; callers wait for it to be 0 or more.
     */
    private static int cardIndex(MainActivity main, int type) {
        MediaGridAdapter adapter = adapter(main);
        for (int i = 0; i < adapter.getDataSize(); i++) {
            BaseDataAdapter item = adapter.getItem(i);
            if (item instanceof MainCommonItem && ((MainCommonItem) item).itemData.type == type) {
                return i;
            }
        }
        return -1;
    }

    private static HomeFragment homeFragment(MainActivity main) {
        // get throws if no home fragment is attached.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void homeButtonShowsTheJunkOfTheRuleFoldersAndOpensTheGarbageClean() throws Exception {
        ARouterTestRoutes.add("/garbage_clean/garbage_clean");
        installApp("com.tencent.mm");
        // The cleaner's "memory" junk has random sizes; it is left out within 5 minutes of a clean click.
        KeyValueStore.putLong("clean_last_click_clean_garbage", System.currentTimeMillis());
        makeFile("Android/data/com.tencent.mm/cache/img/a.tmp", 20 * MIB);  // WeChat cache rule
        makeFile("Tencent/MicroMsg/xlog/1.xlog", 1000);                      // WeChat log rule
        makeFile("Tencent/MicroMsg/sns_ad_landingpages/p.html", 8 * MIB);   // WeChat ad rule
        makeFile("sina/weibo/pic/x.jpg", 4 * MIB);                          // Weibo is not installed: leftover
        makeFile("Tencent/MicroMsg/Download/keep.doc", 5 * MIB);            // no rule
        makeFile("DCIM/Camera/photo.jpg", 3 * MIB);                          // no rule

        MainActivity main = openHome();
        waitForJunkScan();

        // 20 MiB + 8 MiB + the 4 MiB leftover + the 1000-byte log = 32 MiB + 1000; the 5 MiB
        // document and 3 MiB photo match no rule.
        assertEquals(32 * MIB + 1000, cleaner().getTotalSize());
        OneKeyCircleBtnView button = main.findViewById(R.id.one_key_circle);
        // 33,555,432 bytes / 1,048,576 = 32.001, shown as "32.0".
        assertEquals("32.0", button.cleanSizeText.getText().toString());
        assertEquals("MB", button.cleanUnitText.getText().toString());
        assertEquals(View.VISIBLE, button.cleanSizeText.getVisibility());
        // State 1 because the total is above 30 MiB.
        assertEquals(1, button.state);
        assertEquals("立即清理", button.cleanButton.getText().toString());
        // The home list holds the header and the grid first; no ad fills, so none joins them.
        assertTrue(adapter(main).getItem(0) instanceof HomeHeaderProvider);
        assertTrue(adapter(main).getItem(1) instanceof HomeGridAdapter);
        // Five seconds of looper time give any ad load its chance before the list is checked for
        // ad items.
        idle(5000);
        for (int i = 0; i < adapter(main).getDataSize(); i++) {
            assertFalse(adapter(main).getItem(i) instanceof NativeAdItem);
        }

        assertEquals("/garbage_clean/garbage_clean", clickAndRoute(main, button.cleanButton));
        // The garbage clean tells the home page when it is done.
        LiveEventBus.get("key_event_clean_finish").post(true);
        idle(100);
        // After the finish event the button offers a new scan.
        assertEquals("重新扫描", button.cleanButton.getText().toString());
    }

    @Test
    public void featureGridShowsTheMemoryUseAndEachButtonOpensItsModule() throws Exception {
        ARouterTestRoutes.add("/boost/boost", "/antivirus/scan", "/save_power/save_power", "/wxclean/scan",
                "/cool_down/cool_down", "/space_file/empty");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096 * MIB;
        // 1024 of 4096 MiB free leaves 3072 used: 75%.
        memory.availMem = 1024 * MIB;
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setMemoryInfo(memory);

        MainActivity main = openHome();
        // Row 1 is the feature grid; the header is row 0.
        View grid = row(main, 1);
        assertEquals("内存已占用75%", text(grid, R.id.tv_oneKeyContent));

        int[] buttons = {R.id.layout_one_key, R.id.layout_virus, R.id.layout_electric, R.id.layout_wechat,
                R.id.layout_cool_down, R.id.layout_empty_file};
        String[] routes = {"/boost/boost", "/antivirus/scan", "/save_power/save_power", "/wxclean/scan",
                "/cool_down/cool_down", "/space_file/empty"};
        for (int i = 0; i < buttons.length; i++) {
            // The grid is looked up again for each click, since the earlier clicks and idles may
            // have rebound its view.
            assertEquals(routes[i], clickAndRoute(main, row(main, 1).findViewById(buttons[i])));
        }
    }

    @Test
    public void suggestionCardsShowAfterTheirScansAndOpenTheirModules() throws Exception {
        ARouterTestRoutes.add("/wxclean/scan", "/space_file/debris");
        MainActivity main = openHome();

        // The card joins the list only when its scan ends on another thread.
        idleUntil("the WeChat card", () -> cardIndex(main, ResultAdRegistry.TYPE_WECHAT) >= 0);
        View wechat = row(main, cardIndex(main, ResultAdRegistry.TYPE_WECHAT));
        assertEquals("微信很干净", text(wechat, com.daldedex.cleaner.pub.R.id.tv_item_title));
        assertEquals("/wxclean/scan", clickAndRoute(main, wechat));

        // The WeChat scan page tells the home page that it is done.
        LiveEventBus.get("key_main_item_state", Integer.class).post(4);
        idle(100);
        View debris = row(main, cardIndex(main, ResultAdRegistry.TYPE_DEBRIS));
        assertEquals("去扫描", text(debris, com.daldedex.cleaner.pub.R.id.btn_go_task));
        assertEquals("/space_file/debris", clickAndRoute(main, debris));
        idle(100);
        assertEquals(1, ResultAdRegistry.INSTANCE.groups.get(101).status);
    }

    @Test
    public void phoneScanPostsItsStagesAndTheHomePageShowsWhatItFound() throws Exception {
        for (String app : new String[]{"com.sina.weibo", "com.taobao.taobao", "com.baidu.BaiduMap"}) {
            installApp(app);
        }
        makeFile("Tencent/MicroMsg/xlog/1.xlog", 1000);                    // WeChat junk
        makeFile("Tencent/MobileQQ/chatpic/c.jpg", 2 * MIB);               // QQ is not installed: leftover
        // Reset to 0 so the wait for a positive size sees this test's scan, not a size left by an
        // earlier test.
        RubbishScanManager.setCleanableSize(RubbishScanManager.INSTANCE, 0);
        List<Integer> stages = new ArrayList<>();
        Observer<Integer> recorder = stages::add;
        // observeForever has no lifecycle, so the recorder is removed by hand at the end.
        LiveEventBus.get("key_phone_state", Integer.class).observeForever(recorder);

        MainActivity main = openHome();
        idleUntil("the phone scan", () -> stages.contains(4));
        waitForJunkScan();
        idleUntil("the cleanable size", () -> RubbishScanManager.INSTANCE.getCleanableSize() > 0);

        // Each stage arrives once, in order 0 to 4.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), stages);
        assertEquals(cleaner().getTotalSize(), RubbishScanManager.INSTANCE.getCleanableSize());
        // The three packages installed above.
        assertEquals(3, RubbishScanManager.INSTANCE.appCount);
        assertEquals("3 应用正在耗电", text(row(main, 1), R.id.tv_electricContent));
        View wechat = row(main, cardIndex(main, ResultAdRegistry.TYPE_WECHAT));
        assertEquals("微信垃圾过多", text(wechat, com.daldedex.cleaner.pub.R.id.tv_item_title));
        LiveEventBus.get("key_phone_state", Integer.class).removeObserver(recorder);
    }

    @Test
    public void cleanNowStateStartsAboveThirtyMib() throws Exception {
        MainActivity main = openHome();
        waitForJunkScan();
        idle(5000); // nothing found: the header has shown "phone is clean"
        OneKeyCircleBtnView button = main.findViewById(R.id.one_key_circle);
        HomeHeaderProvider header = homeFragment(main).cleanController;

        // Exactly 30 MiB stays in state 0 and one byte more turns it to 1: the limit is strictly
        // greater than 30 MiB.
        header.updateTotalSize(30 * MIB);
        assertEquals(0, button.state);
        // State 0 still shows the size.
        assertEquals("30.0", button.cleanSizeText.getText().toString());
        header.updateTotalSize(30 * MIB + 1);
        assertEquals(1, button.state);
        assertEquals(View.VISIBLE, button.cleanSizeText.getVisibility());
        assertEquals("立即清理", button.cleanButton.getText().toString());
    }

    @Test
    public void scanAgainStateOnlyWithinFiveMinutesOfTheLastGarbageClean() {
        // The times are the wall clock's, which runs on while the page starts: the cases keep a
        // minute from the edge.
        KeyValueStore.putLong("key_last_garbage_clean_time", System.currentTimeMillis() - 240_000);
        OneKeyCircleBtnView button = openHome().findViewById(R.id.one_key_circle);
        assertEquals("重新扫描", button.cleanButton.getText().toString());
        assertEquals(View.VISIBLE, button.noSizeText.getVisibility());
        assertEquals(View.GONE, button.cleanSizeText.getVisibility());
        // Closed by hand so the second openHome replaces the controller; tearDown then destroys
        // only the second page.
        controller.pause().stop().destroy();

        // Six minutes ago, past the limit, so the page offers a fresh clean.
        KeyValueStore.putLong("key_last_garbage_clean_time", System.currentTimeMillis() - 360_000);
        button = openHome().findViewById(R.id.one_key_circle);
        assertEquals("立即清理", button.cleanButton.getText().toString());
        assertEquals(View.VISIBLE, button.cleanSizeText.getVisibility());
    }

    @Test
    public void launcherOpensTheAlreadyCleanResultWithinFiveMinutesOfTheModulesLastRun() {
        ARouterTestRoutes.add("/common/clean", "/boost/boost");
        MainActivity main = openHome();

        // Written after the page opened, since the click reads it when it happens; four minutes is
        // inside the limit.
        KeyValueStore.putLong("key_last_boost_time", System.currentTimeMillis() - 240_000);
        View boost = row(main, 1).findViewById(R.id.layout_one_key);
        boost.performClick();
        idle(100);
        Intent result = nextStarted(main);
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        assertEquals(main.getString(R.string.boost_title), result.getStringExtra("common_clean_arg_nav_title"));
        assertEquals(main.getString(R.string.boost_result_clean_title), result.getStringExtra("common_clean_arg_title"));
        assertEquals(main.getString(R.string.boost_result_clean_summary), result.getStringExtra("common_clean_arg_summary"));
        // Module type 1 is the boost.
        assertEquals(1, result.getIntExtra("key_module_type", 0));

        // Six minutes ago: the launcher opens the module itself.
        KeyValueStore.putLong("key_last_boost_time", System.currentTimeMillis() - 360_000);
        assertEquals("/boost/boost", clickAndRoute(main, boost));
    }

    @Test
    public void sizesShowWithOneDecimalInTheLargestUnitBelow1024() {
        // The view is built alone; no activity is needed to format sizes.
        OneKeyCircleBtnView button = new OneKeyCircleBtnView(RuntimeEnvironment.getApplication());
        // Each size takes the largest unit that keeps it below 1024 and one decimal; 123.45 MiB
        // gives "123.5", five characters, so it shows "123".
        Object[][] cases = {
                {0L, "0.0", "B"},
                {1000L, "1000", "B"},          // five characters or more lose the fraction
                {1536L, "1.5", "KB"},
                {1048575L, "1.0", "MB"},       // 1023.999 KB rounds up into the next unit
                {30 * MIB, "30.0", "MB"},
                {(long) (123.45 * MIB), "123", "MB"},
                {1536 * MIB, "1.5", "GB"},
        };
        for (Object[] c : cases) {
            button.setTotalSize((Long) c[0]);
            // The input size is the message, so a failing case names itself.
            assertEquals(String.valueOf(c[0]), c[1] + " " + c[2],
                    button.cleanSizeText.getText() + " " + button.cleanUnitText.getText());
        }
    }
}
