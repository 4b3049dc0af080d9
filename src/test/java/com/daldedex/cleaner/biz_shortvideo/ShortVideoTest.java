/*
 * Robolectric tests of the short-video cache clean. Each test writes files of chosen sizes under
 * external storage, then starts the scan either from the home screen's tools tab through
 * ShortVideoActivity or directly on a VideoScanTask. Results are checked through a Recorder that
 * collects the task's callbacks, through the intent the page starts via ARouter, and through the
 * stored clean time. The main looper only moves when idle is called, and the scan's own thread is
 * waited on by polling its running flag. setUp resets the statics that hold the task and the
 * database, and empties table svp.
 */
package com.daldedex.cleaner.biz_shortvideo;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.cn.ARouterTestRoutes;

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

import app.cleaner.ui.CleanShortVideoInfo;
import app.cleaner.ui.DatabaseProvider;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.ScanProgressListener;
import app.cleaner.ui.VideoScanTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
    /**
     * Folder paths relative to external storage; file() joins them to
     * Environment.getExternalStorageDirectory(), so the trailing slash lets a file name be
     * appended directly.
     */
    private static final String DOUYIN = "/Android/data/com.ss.android.ugc.aweme/cache/video/cache/";
    private static final String KUAISHOU = "/Android/data/com.smile.gifmaker/cache/.video_cache/";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // With the choreographer paused, frames and animations advance only as idle moves the
        // looper clock, so the page's timed animation follows the test's schedule.
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The scan task and the database are kept in statics; each test starts with new ones.
        ProviderRegistry.registry.remove(VideoScanTask.class);
        // tearDown closes the database, so the singleton is cleared by reflection to make the next
        // getInstance build and open a fresh one instead of handing back the closed one.
        Field instance = DatabaseProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // No short-video folders in the database: the built-in list is used.
        db().execSQL("DELETE FROM svp");
    }

    @After
    public void tearDown() {
        DatabaseProvider.getInstance().database.close();
        // ARouter's destroy acts only in debug mode, so debug is switched on just before it.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * The raw writable database, used for the SQL the tests run directly against tables svp and
     * aic.
     */
    private static SupportSQLiteDatabase db() {
        return DatabaseProvider.getInstance().database.getOpenHelper().getWritableDatabase();
    }

    private static void idle(long millis) {
        // Runs every main-looper post that falls due within the given span of the looper's clock,
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Writes size zero bytes at the path under external storage, creating missing folders and
     * replacing any existing file.
     */
    private static void file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /** Lets the scan's thread run while the main thread takes its posts, until the scan has ended. */
    private static void awaitScan(VideoScanTask task) throws InterruptedException {
        // Each round sleeps about 2 ms of real time so the scan thread can work, then runs 5 ms of
        // main-looper posts; 2000 rounds bound the wait at roughly 4 s real and 10 s of looper
        // time.
        for (int i = 0; i < 2000 && task.running; i++) {
            Thread.sleep(2);
            idle(5);
        }
        assertFalse("the scan did not end", task.running);
    }

    /**
     * Opens the scan page and waits for its scan and for its animation, which Lottie loads on a
     * thread of its own.
     */
    private static ShortVideoActivity openScanPage(Intent intent) throws InterruptedException {
        // setup() takes the page through create, start and resume; the 100 ms idle runs what those
        // post.
        ShortVideoActivity page = Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();
        idle(100);
        LottieAnimationView animation = page.findViewById(R.id.lottie_anim_view);
        for (int i = 0; i < 2000 && animation.getComposition() == null; i++) {
            Thread.sleep(2);
            idle(5);
        }
        // setUp removed the previous task, so the task found here is the one this page registered.
        awaitScan(ProviderRegistry.get(VideoScanTask.class));
        return page;
    }

    /** Moves the clock until the page opens the next one (its animation runs 6 s), 10 s at most. */
    private Intent awaitNextPage() {
        // peek leaves the intent in place; the final get consumes it and returns null if nothing
        // was started within 100 rounds of 100 ms.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            idle(100);
        }
        return shadowOf(app).getNextStartedActivity();
    }

    private static MainActivity toolsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(com.daldedex.cleaner.biz_home.R.id.tab_bottom_layout);
        // Clicks the second child of the bottom tab layout, which opens the tools tab.
        tabs.getChildAt(1).performClick();
        idle(100);
        return main;
    }

    /** Taps the short-video tool; the page it opens. */
    private Intent tapShortVideo(MainActivity main) {
        main.findViewById(com.daldedex.cleaner.biz_home.R.id.tool_group_btn_short_video).performClick();
        idle(100);
        // Consumes the started intent, so the next check of started activities sees only later
        // starts.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The scan's listeners: the videos found, the progress told and the total at the end. */
    private static final class Recorder implements ScanProgressListener {
        final List<CleanShortVideoInfo> videos = new ArrayList<>();
        final List<Integer> progress = new ArrayList<>();
        long sizes;
        /**
         * -1 marks that onFinished has not been called.
         */
        long total = -1;

        Recorder(VideoScanTask task) {
            // Two channels: the listener set here gets progress, sizes and the end total, while
            // each video found is added to the task's listeners list.
            task.setListener(this);
            task.listeners.add(videos::add);
        }

        @Override
        public void onProgress(int value) {
            progress.add(value);
        }

        @Override
        public void onSizeFound(long size) {
            sizes += size;
        }

        @Override
        public void onFinished(long totalSize) {
            total = totalSize;
        }

        List<String> names() {
            List<String> names = new ArrayList<>();
            for (CleanShortVideoInfo video : videos) {
                names.add(video.title);
            }
            return names;
        }
    }

    @Test
    public void toolsTabScansTheVideoAppsCachesAndOpensTheResultWithTheSizeFound() throws Exception {
        // Registers the clean page under Page0, so pathOf can tell the route from the started
        // intent.
        ARouterTestRoutes.add("/common/clean");
        // 4096 + 2048 = 6144 bytes, which is the 6KB the summary reports below.
        file(DOUYIN + "v1.mp4", 4096);
        file(KUAISHOU + "v2", 2048);
        // Only this package is installed and given an icon; the second cache folder's app has
        // none, so its icon cannot drop.
        PackageInfo douyin = new PackageInfo();
        douyin.packageName = "com.ss.android.ugc.aweme";
        douyin.applicationInfo = new ApplicationInfo();
        douyin.applicationInfo.packageName = douyin.packageName;
        shadowOf(app.getPackageManager()).installPackage(douyin);
        shadowOf(app.getPackageManager()).setApplicationIcon(douyin.packageName, new ColorDrawable(Color.RED));

        Intent scan = tapShortVideo(toolsTab());
        assertEquals(ShortVideoActivity.class.getName(), scan.getComponent().getClassName());
        ShortVideoActivity page = openScanPage(scan);
        // One second of looper time lets the drop animation add its icons, well short of the 6 s
        // before the result page opens.
        idle(1000);
        // Only the installed app's icon drops (it is found by the folder's package).
        ViewGroup drops = page.findViewById(R.id.iq);
        int icons = 0;
        for (int i = 0; i < drops.getChildCount(); i++) {
            if (drops.getChildAt(i) instanceof ImageView) {
                icons++;
            }
        }
        assertEquals(1, icons);
        // Nothing has started yet, because the result page waits for the animation's end.
        assertNull(shadowOf(app).peekNextStartedActivity());

        Intent result = awaitNextPage();
        assertNotNull(result);
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        Bundle extras = result.getExtras();
        assertEquals("短视频清理", extras.getString("common_clean_arg_nav_title"));
        assertEquals("短视频缓存清理完成", extras.getString("common_clean_arg_title"));
        assertEquals("已清理6KB视频缓存", extras.getString("common_clean_arg_summary"));
        // The clean deleted the files it reports.
        assertFalse(new File(Environment.getExternalStorageDirectory(), DOUYIN + "v1.mp4").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), KUAISHOU + "v2").exists());
        // These extras fix the module type, open type and the two source labels the result page
        // receives for this entry from the tools tab.
        assertEquals(6, extras.getInt("key_module_type"));
        assertEquals(0, extras.getInt("args_open_type_i"));
        assertEquals("shortVideo_page", extras.getString("FROM_SOURCE"));
        assertEquals("main_tools", extras.getString("ROOT_FROM_SOURCE"));
        // The scan page finishes itself once it has started the result.
        assertTrue(page.isFinishing());
    }

    @Test
    public void nothingFoundGivesTheEmptySummary() throws Exception {
        ARouterTestRoutes.add("/common/clean");
        // 1024 bytes is not over 1 KB, so this file is not counted and the scan finds nothing.
        file(DOUYIN + "tiny", 1024);
        ShortVideoActivity page = openScanPage(new Intent());
        Intent result = awaitNextPage();
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        assertEquals("没有发现视频缓存", result.getStringExtra("common_clean_arg_summary"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSvpTableGivesTheFoldersWhenItHasRowsElseTheBuiltInList() throws Exception {
        file(DOUYIN + "douyin.mp4", 3000);
        file("/MyVideos/a.mp4", 3000);
        file("/MoreVideos/b.mp4", 3000);
        // A row without a path is dropped, and the row after it is still scanned.
        db().execSQL("INSERT INTO svp (id, app_name, path) VALUES (1, 'com.my.videos', '/MyVideos'), "
                + "(2, 'com.no.path', NULL), (3, 'com.more.videos', '/MoreVideos')");
        // Maps the package stored as app_name in svp to a display name, which the scan uses as the
        // video's description.
        db().execSQL("INSERT INTO aic (app_name, package_name) VALUES ('My Videos', 'com.my.videos')");

        VideoScanTask task = new VideoScanTask();
        Recorder rows = new Recorder(task);
        task.start();
        awaitScan(task);
        // The videos come in row order, and the built-in folder's file is missing because rows in
        // svp replace the built-in list.
        assertEquals(List.of("a.mp4", "b.mp4"), rows.names());
        // The app's name from table aic is the video's description.
        assertEquals("My Videos", rows.videos.get(0).description);
        assertEquals("com.my.videos", rows.videos.get(0).fromSource);

        // Same task started again: with svp empty, the built-in folders are scanned.
        db().execSQL("DELETE FROM svp");
        Recorder builtIn = new Recorder(task);
        task.start();
        awaitScan(task);
        assertEquals(List.of("douyin.mp4"), builtIn.names());
        assertEquals("com.ss.android.ugc.aweme", builtIn.videos.get(0).fromSource);
    }

    @Test
    public void filesOver1KbNotNamedCfgCountExceptInTheKeepAllFolderAndTheTotalIsTheirSum() throws Exception {
        // Expected per file: exactly1k fails the over-1-KB rule, over1k passes, player.cfg.tmp is
        // dropped for containing cfg, sub/deep.mp4 shows subfolders are scanned, seg.ts comes from
        // the second folder.
        file(DOUYIN + "exactly1k", 1024);
        file(DOUYIN + "over1k", 1025);
        file(DOUYIN + "player.cfg.tmp", 5000);
        file(DOUYIN + "sub/deep.mp4", 2000);
        file(KUAISHOU + "seg.ts", 4000);

        VideoScanTask task = new VideoScanTask();
        Recorder found = new Recorder(task);
        task.start();
        awaitScan(task);
        List<String> names = found.names();
        names.sort(null);
        assertEquals(List.of("deep.mp4", "over1k", "seg.ts"), names);
        // 1025 + 2000 + 4000 = 7025 bytes, both as the sum of sizes reported one by one and as the
        // end total.
        assertEquals(1025 + 2000 + 4000, found.sizes);
        assertEquals(1025 + 2000 + 4000, found.total);
        assertEquals(100, (int) found.progress.get(found.progress.size() - 1));

        // The folders labelled with string ta keep every file.
        String keepAll = app.getString(R.string.ta);
        db().execSQL("INSERT INTO svp (id, app_name, path) VALUES (1, ?, '/KeepAll')", new Object[]{keepAll});
        file("/KeepAll/small", 10);
        file("/KeepAll/x.cfg", 10);
        Recorder kept = new Recorder(task);
        task.start();
        awaitScan(task);
        names = kept.names();
        names.sort(null);
        assertEquals(List.of("small", "x.cfg"), names);
        assertEquals(20, kept.total);
    }

    @Test
    public void theEndOfTheScanIsStoredAndForFiveMinutesTheToolOpensTheCleanResultInstead() throws Exception {
        ARouterTestRoutes.add("/common/clean");
        MainActivity main = toolsTab();
        openScanPage(tapShortVideo(main));
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(awaitNextPage()));
        long stored = KeyValueStore.getLong("key_last_short_video_clean_time", 0L);
        // Stored within 2 s of now, so the time written is the scan's end on the wall clock.
        assertEquals(System.currentTimeMillis(), stored, 2000);

        // A second tap inside five minutes skips the scan page and opens the result at once, with
        // the already-clean title and summary.
        Intent again = tapShortVideo(main);
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(again));
        assertEquals("清理完成", again.getStringExtra("common_clean_arg_title"));
        assertEquals("短视频缓存已清理干净", again.getStringExtra("common_clean_arg_summary"));

        // The app's clock is the wall clock: the scan is stored as run a little over 5 minutes ago.
        KeyValueStore.putLong("key_last_short_video_clean_time", stored - 301_000L);
        assertEquals(ShortVideoActivity.class.getName(),
                tapShortVideo(main).getComponent().getClassName());
    }
}
