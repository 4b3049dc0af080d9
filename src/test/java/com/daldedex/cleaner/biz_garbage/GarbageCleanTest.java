/*
 * Robolectric tests of the junk scan and clean. Each test seeds installed packages through the
 * shadow package manager, rows in the rule database and files of given sizes on external storage.
 * It then runs CacheCleaner directly, or through GarbageCleanActivity and
 * ScenesGarbageCleanActivity, and checks the found sizes, the deleted and kept files, the stored
 * clean time, the finish event and the intent of the result page. setUp replaces the process-wide
 * cleaner and database before any helper writes rules, so the rules land in the new database. The
 * page tests rely on fixed idle steps that follow the activities' timers, and waitFor covers work
 * that runs off the main thread.
 */
package com.daldedex.cleaner.biz_garbage;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.GarbageScenesResultActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.CacheCleaner;
import app.cleaner.ui.CleanHomeFragment;
import app.cleaner.ui.DatabaseProvider;
import app.cleaner.ui.DefaultCleanListener;
import app.cleaner.ui.JunkGroup;
import app.cleaner.ui.JunkItem;
import app.cleaner.ui.JunkScanFragment;
import app.cleaner.ui.JunkScanResultFragment;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.MediaGridAdapter;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.ScanCleanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GarbageCleanTest {
    /**
     * Bytes in a mebibyte, used for the 5 MB scene file and the 20–50 MB bounds of memory items.
     */
    private static final long MB = 1024 * 1024;

    private Application app;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        // Granted up front so that a permission check in the code under test finds writing to
        // storage allowed.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The cleaner and the rule database are process-wide: each test starts with fresh ones.
        ProviderRegistry.registry.clear();
        // The private static instance is reached by reflection; if one exists, its database is
        // closed and the field is nulled, so the next getInstance builds a new one.
        Field instance = DatabaseProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            DatabaseProvider.getInstance().database.close();
            instance.set(null, null);
        }
        // No memory group unless a test asks for it: its packages and sizes are random.
        KeyValueStore.putLong("clean_last_click_clean_garbage", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    // ---- the app's way in: the home button, the scan, the result list, the clean ----

    @Test
    public void homeButtonOpensTheScanWhichFillsTheFourGroupsAndMovesOnToTheResultList() throws Exception {
        // A clean ten minutes ago (600 000 ms) is stored, so this run is not a first clean.
        KeyValueStore.putLong("key_last_garbage_clean_time", System.currentTimeMillis() - 600_000L);
        install("com.a");
        // One cache rule with two files, one of them in a subfolder, so the expected 1000 + 2000 =
        // 3000 shows that nested files are counted.
        rule("TYPE_CACHE", "com.a", "/Android/data/com.a/cache");
        file("Android/data/com.a/cache/1.tmp", 1000);
        file("Android/data/com.a/cache/x/2.tmp", 2000);

        // Calling onSuccess on a home fragment plays the home button; open then builds whatever
        // page it started.
        new CleanHomeFragment().onSuccess(app);
        GarbageCleanActivity activity = open(GarbageCleanActivity.class);
        JunkScanFragment scan = (JunkScanFragment) fragmentOf(activity);
        // The scan's results reach the page through posts to the main thread, hence the extra 100
        // ms after the cleaner reports it has finished.
        waitFor(() -> ProviderRegistry.get(CacheCleaner.class).isScanFinished());
        idle(100);

        MediaGridAdapter groups = scan.adapter;
        assertEquals(4, groups.getItemCount());
        // Only the first group has junk: no ad, leftover or apk rows are seeded, and the memory
        // group stays at 0 because setUp stored a recent click time.
        long[] sizes = {3000, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            JunkGroup group = (JunkGroup) groups.getItem(i);
            assertEquals(sizes[i], group.info.size);
            assertTrue(group.info.finished);
        }
        assertEquals(3000, scan.totalJunkSize);
        // The progress line shows the path of the rule that matched, not the file.
        assertEquals(app.getString(R.string.scan_junk_scan_file,
                "/Android/data/com.a/cache"),
                ((TextView) activity.findViewById(R.id.tv_scanning_progress_file)).getText().toString());

        // 1.7 s later the page replaces the scan fragment with the result list.
        idle(1700);
        assertTrue(fragmentOf(activity) instanceof JunkScanResultFragment);
    }

    @Test
    public void afterTheHomeTabsScanTheHomeButtonShowsTheListAndTheCleanDeletesOnlyTheTickedItems() throws Exception {
        KeyValueStore.putLong("key_last_garbage_clean_time", System.currentTimeMillis() - 600_000L);
        install("com.a");
        install("com.b");
        rule("TYPE_CACHE", "com.a", "/a/cache");
        rule("TYPE_CACHE", "com.b", "/b/cache");
        rule("TYPE_AD", "com.b", "/b/ad");
        // Three folders of 1000, 2000 and 4000 bytes, so everything starts ticked at 7000.
        File cacheA = file("a/cache/1.tmp", 1000).getParentFile();
        File cacheB = file("b/cache/1.tmp", 2000).getParentFile();
        File adB = file("b/ad/1.tmp", 4000).getParentFile();
        List<Object> finished = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every clean-finish event is counted here.
        LiveEventBus.get("key_event_clean_finish").observeForever(finished::add);

        // The home tab has scanned before the junk page opens: the page is handed the kept results.
        ProviderRegistry.get(CacheCleaner.class).startScan();
        waitFor(() -> ProviderRegistry.get(CacheCleaner.class).isScanFinished());
        new CleanHomeFragment().onSuccess(app);
        GarbageCleanActivity activity = open(GarbageCleanActivity.class);
        idle(100);
        // The same 100 ms + 1.7 s as the home-button test moves the page on to the result list.
        idle(1700);
        JunkScanResultFragment result = (JunkScanResultFragment) fragmentOf(activity);
        RecyclerView list = activity.findViewById(R.id.rv_content_list);
        waitFor(() -> list.getAdapter() != null);
        idle(500);
        assertEquals(7000, result.selectedSize);

        // Untick the first cache item and the whole ad group.
        list.getChildAt(0).performClick();
        idle(500);
        list.getChildAt(1).findViewById(R.id.iv_check_state).performClick();
        list.getChildAt(3).findViewById(R.id.iv_check_junk_state).performClick();
        idle(100);
        assertEquals(2000, result.selectedSize);

        activity.findViewById(R.id.tv_clean_junk).performClick();
        // The clean runs off the main thread, so the test waits for the one ticked folder to go,
        // then checks that the two unticked ones remain.
        waitFor(() -> !cacheB.exists());
        idle(10);
        assertTrue(cacheA.exists());
        assertTrue(adB.exists());
        assertTrue(fragmentOf(activity) instanceof ScanCleanFragment);

        // After 3.7 s the clean page has stored the time, posted one finish event and handed off
        // to the common result page.
        idle(3700);
        assertTrue(KeyValueStore.getLong("key_last_garbage_clean_time", 0) > System.currentTimeMillis() - 60_000L);
        assertEquals(1, finished.size());
        Intent handOff = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonCleanActivity.class.getName(), handOff.getComponent().getClassName());
        assertEquals(8, handOff.getIntExtra("key_module_type", 0));
        // The cleaned 2000 bytes are 2000 / 1024 ≈ 1.95 KB, shown with one decimal as 2.0 KB.
        assertEquals(app.getString(R.string.garbage_clean_success_summary, "2.0 KB"),
                handOff.getStringExtra("common_clean_arg_summary"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstCleanDeletesAllThatWasFoundAndGoesStraightToTheResultPage() throws Exception {
        // A rule whose package is not installed: the cache scan filters out its row and must
        // still finish.
        rule("TYPE_CACHE", "com.not.installed", "/x/cache");
        File kept = file("x/cache/1.tmp", 1000);
        install("com.a");
        rule("TYPE_CACHE", "com.a", "/a/cache");
        File cache = file("a/cache/1.tmp", 1000);

        // Opened directly with module type 8 and no stored clean time, the page cleans what it
        // found without showing the list.
        GarbageCleanActivity activity = startedScan();
        waitFor(() -> ProviderRegistry.get(CacheCleaner.class).isScanFinished());
        idle(100);
        // 100 ms for the posted results, then 2.5 s for the page to move on to the result.
        idle(2500);

        Intent handOff = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonCleanActivity.class.getName(), handOff.getComponent().getClassName());
        assertEquals(app.getString(R.string.garbage_clean_result_clean_title), handOff.getStringExtra("common_clean_arg_title"));
        assertTrue(activity.isFinishing());
        // The deletion can still be running after the hand-off, so the test waits for it; the
        // uninstalled package's file must survive.
        waitFor(() -> !cache.exists());
        assertTrue(kept.exists());
        assertTrue(KeyValueStore.getLong("key_last_garbage_clean_time", 0) > 0);
    }

    @Test
    public void stopAsksAndContinueKeepsThePageWhileCloseLeaves() {
        // No junk is seeded; only the stop dialog's buttons and the cancelled flag are under test.
        GarbageCleanActivity activity = startedScan();
        activity.findViewById(R.id.tv_stop_clean).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(activity.cancelled);
        // Continuing clears the cancelled flag that stop set and keeps the page open.
        dialog.findViewById(R.id.btn_dialog_clean).performClick();
        assertFalse(activity.cancelled);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The back press brings up a dialog whose cancel button leaves the page.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    // ---- the scene clean ----

    @Test
    public void sceneCleanDeletesWhatTheScanFoundThenShowsTheMeasuredSizeOnTheSceneResultPage() throws Exception {
        install("com.a");
        rule("TYPE_CACHE", "com.a", "/a/cache");
        // 5 * MB bytes, so the hint shows 5MB and the result shows 5.0 MB: two formats of the same
        // size.
        File cache = file("a/cache/1.tmp", (int) (5 * MB));
        // The shared cleaner scans before the scene page opens, and the page takes its hint from
        // that finished scan.
        ProviderRegistry.get(CacheCleaner.class).startScan();
        waitFor(() -> ProviderRegistry.get(CacheCleaner.class).isScanFinished());
        Intent intent = new Intent(app, ScenesGarbageCleanActivity.class).putExtra("args_open_type_i", 1);
        ScenesGarbageCleanActivity activity = Robolectric.buildActivity(ScenesGarbageCleanActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.scenes_garbage_hint, "5MB"),
                ((TextView) activity.findViewById(R.id.tv_scenes_hint)).getText().toString());
        waitFor(() -> !cache.exists());

        // 2 s after the deletion, the scene page starts its result page, carrying open type 1
        // through.
        idle(2000);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GarbageScenesResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("key_module_type", 0));
        assertEquals(1, started.getIntExtra("args_open_type_i", 0));
        assertEquals(app.getString(R.string.garbage_clean_success_summary, "5.0 MB"),
                started.getStringExtra("common_clean_result_arg_summary"));
        assertTrue(activity.isFinishing());
    }

    // ---- the rules of the scan ----

    @Test
    public void eachTypeFindsItsJunkAndTheTotalIsTheirSum() throws Exception {
        // A zero click time brings the memory group back, so memory items are added to the sum
        // below.
        KeyValueStore.putLong("clean_last_click_clean_garbage", 0L);
        // Six installed packages; the memory items are drawn from them, as the startsWith check
        // below expects.
        for (int i = 0; i < 6; i++) {
            install("com.app" + i);
        }
        rule("TYPE_CACHE", "com.app0", "/c0/cache");
        rule("TYPE_AD", "com.app1", "/c1/ad");
        // A leftover root for a package that is not installed; its two files, one nested, give
        // 4000 + 3000 = 7000 under the label "Gone".
        leftover("com.gone", "/gone");
        file("c0/cache/1.tmp", 1000);
        file("c0/cache/sub/2.tmp", 500);
        file("c1/ad/1.tmp", 2000);
        file("gone/data/1.tmp", 4000);
        file("gone/2.tmp", 3000);

        CacheCleaner cleaner = scan();

        assertEquals(1, cleaner.getCacheItems().size());
        assertEquals(1500, cleaner.getCacheItems().get(0).size);
        assertEquals("com.app0", cleaner.getCacheItems().get(0).packageName);
        assertEquals(1, cleaner.getAdItems().size());
        assertEquals(2000, cleaner.getAdItems().get(0).size);
        assertEquals(1, cleaner.getApkItems().size());
        assertEquals(7000, cleaner.getApkItems().get(0).size);
        assertEquals("Gone", cleaner.getApkItems().get(0).label);
        // 1500 cache + 2000 ad + 7000 leftover, plus each random memory item, must equal the
        // cleaner's total.
        long sum = 1500 + 2000 + 7000;
        for (JunkItem memory : cleaner.getMemoryItems()) {
            assertTrue(memory.packageName.startsWith("com.app"));
            assertTrue(memory.size >= 20 * MB && memory.size <= 50 * MB);
            sum += memory.size;
        }
        assertEquals(sum, cleaner.getTotalSize());
    }

    @Test
    public void rulesOfPackagesNotInstalledAndLeftoversOfInstalledPackagesFindNothing() throws Exception {
        // Rules for a missing package and a leftover for an installed one must all be skipped;
        // memory stays off because of setUp's click time, so the total is 0.
        install("com.kept");
        rule("TYPE_CACHE", "com.not.installed", "/n/cache");
        rule("TYPE_AD", "com.not.installed", "/n/ad");
        leftover("com.kept", "/kept");
        file("n/cache/1.tmp", 1000);
        file("n/ad/1.tmp", 1000);
        file("kept/1.tmp", 1000);

        CacheCleaner cleaner = scan();

        assertTrue(cleaner.getCacheItems().isEmpty());
        assertTrue(cleaner.getAdItems().isEmpty());
        assertTrue(cleaner.getApkItems().isEmpty());
        assertEquals(0, cleaner.getTotalSize());
    }

    // ---- helpers ----

    private GarbageCleanActivity startedScan() {
        // Module type 8 is set here because no launcher is used to open this page.
        Intent intent = new Intent(app, GarbageCleanActivity.class).putExtra("key_module_type", 8);
        return Robolectric.buildActivity(GarbageCleanActivity.class, intent).setup().get();
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        // Takes the next intent the app started, fails if there is none or if it names another
        // class, and builds that page with the intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no page was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Fragment fragmentOf(GarbageCleanActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs a scan on a cleaner of its own and waits until it has finished. */
    private static CacheCleaner scan() {
        // A cleaner of its own, not the registry's, so this scan shares no state with the pages.
        CacheCleaner cleaner = new CacheCleaner();
        // The start value is -1 so that a finished scan of size 0 still ends the wait.
        long[] finished = {-1};
        cleaner.addCallback(new DefaultCleanListener() {
            @Override
            public void onScanFinished(long size) {
                finished[0] = size;
            }
        });
        cleaner.startScan();
        waitFor(() -> finished[0] >= 0);
        // The size passed to the callback must match the total the cleaner reports.
        assertEquals(cleaner.getTotalSize(), finished[0]);
        return cleaner;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package name doubles as its label.
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static SupportSQLiteDatabase db() {
        return DatabaseProvider.getInstance().database.getOpenHelper().getWritableDatabase();
    }

    private static void rule(String type, String packageName, String path) {
        // The package name fills both app_name and package_name, and the type fills both
        // garbage_name and garbage_type.
        db().execSQL("INSERT INTO fpic (app_name, file_path, garbage_name, garbage_type, package_name) VALUES (?, ?, ?, ?, ?)",
                new Object[]{packageName, path, type, type, packageName});
    }

    private static void leftover(String packageName, String rootPath) {
        // Both tables get the app name "Gone", which the leftover item shows as its label.
        db().execSQL("INSERT INTO fpiur (app_name, package_name, root_path) VALUES (?, ?, ?)",
                new Object[]{"Gone", packageName, rootPath});
        db().execSQL("INSERT INTO aic (app_name, package_name) VALUES (?, ?)", new Object[]{"Gone", packageName});
    }

    private static File file(String path, int length) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes length zero bytes after creating the parent folders, so file sizes in the
            // tests are exact.
            out.write(new byte[length]);
        }
        return file;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The scan runs on the app's thread pool and posts to the main thread: both are let run. */
    private static void waitFor(BooleanSupplier done) {
        // At most 1000 rounds of 10 ms looper time and a 5 ms real sleep, about 10 s of posted
        // work and 5 s of wall time, before failing with "timed out".
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
