/*
 * Robolectric tests for the chat-app clean feature, run over folders and files that the test
 * writes into emulated external storage. setUp grants storage write access and installs the test
 * documents provider. scanPage then stores an Android/data tree grant, opens the scan from the
 * home tools tab and waits until the scan enables the clean button. waitUntil alternates real
 * sleeps with main-looper idling, so that background scan and delete work can post its results
 * back. The tests check the scan's group sizes, each detail page's grouping and deletes, the
 * folder and name rules of each file list, and the Android/data grant dialog and picker flow.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_home.MainActivity;
import com.daldedex.cleaner.biz_wxclean.R;
import com.daldedex.cleaner.biz_wxclean.WxCleanFileDetailActivity;
import com.daldedex.cleaner.biz_wxclean.WxCleanImageDetailActivity;
import com.daldedex.cleaner.biz_wxclean.WxCleanScanActivity;
import com.daldedex.cleaner.biz_wxclean.WxCleanVideoDetailActivity;
import com.daldedex.cleaner.biz_wxclean.WxCleanVoiceDetailActivity;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat clean: the scan and one-tap clean, and the received files, images, videos and voice pages,
 * over WeChat folders made in the test's external storage (/Android/data through the documents
 * provider, as on Android 11 and later).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class WxCleanTest {
    /**
     * Account folder name used in both storage roots; the rules test expects bizmsg files under
     * this folder to count as junk and those under "short-id" not to.
     */
    static final String ID = "0123456789abcdef0123456789abcdef";
    /**
     * Prefix for paths that live under Android/data; paths without it go straight under the
     * storage root.
     */
    static final String DATA = "Android/data/com.tencent.mm/";

    /**
     * External storage root set in setUp; every relative path given to file() resolves against it.
     */
    File root;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Grants write access so that the pages' permission checks pass and the scanner can list
        // and delete the files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Installs the test documents provider whose AUTHORITY names the tree URIs used by
        // scanPage and by the grant test.
        ExternalStorageDocuments.install();
        root = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        // ARouter's destroy takes effect only in debug mode, so debug is switched on first;
        // destroying lets the next test initialise the router afresh.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    // ---- helpers

    File file(String path, int size, long ageDays) throws Exception {
        // Writes size zero bytes and backdates the file by ageDays days plus one more minute, so
        // that it lies clearly past a day boundary: ageDays 40 gives 40 days and a minute, which
        // falls in the month-old group, and ageDays 0 gives one minute old.
        File f = new File(root, path);
        // Parent folders are made as needed; folders that already exist are fine.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        f.setLastModified(System.currentTimeMillis() - ageDays * FileAgeGroups.DAY - 60_000);
        return f;
    }

    /** A WeChat tree: its garbage (1500 B), mini-program cache (300 B) and chat files. */
    void weChat() throws Exception {
        new File(root, DATA + "MicroMsg/" + ID).mkdirs();
        // a.tmp (1000 B) and the avatar file b (500 B) make up the 1500 B garbage group.
        file("Tencent/MicroMsg/Cache/a.tmp", 1000, 0);
        file("Tencent/MicroMsg/" + ID + "/avatar/b", 500, 0);
        // The only mini-program cache file, 300 B.
        file(DATA + "cache/appbrand/c", 300, 0);
        // The only download, 40 B, with an extension so the download filter takes it.
        file(DATA + "MicroMsg/Download/doc.pdf", 40, 0);
        // One picture per images tab: chat (7 B), camera-named (8 B) and saved (9 B), 24 B in all.
        file("Tencent/MicroMsg/WeiXin/chat.png", 7, 0);
        file("Pictures/Weixin/wx_camera_1.jpg", 8, 0);
        file("Pictures/Weixin/saved.jpg", 9, 0);
        // One video per videos tab: account video folder (11 B), camera-named mp4 (12 B) and
        // Pictures mp4 (13 B), 36 B in all.
        file(DATA + "MicroMsg/" + ID + "/video/v.mp4", 11, 0);
        file("Tencent/MicroMsg/WeiXin/wx_camera_2.mp4", 12, 0);
        file("Pictures/Weixin/s.mp4", 13, 0);
        // One voice file in each root's voice2 folder, 5 + 6 = 11 B.
        file(DATA + "MicroMsg/" + ID + "/voice2/ab/msg.amr", 5, 0);
        file("Tencent/MicroMsg/" + ID + "/voice2/cd/m.amr", 6, 0);
    }

    /**
     * Advances the paused main looper's clock by millis and runs each task that falls due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the pool work and the main thread take its results until done holds. */
    static void waitUntil(BooleanSupplier done) {
        // At most 300 rounds of a 10 ms real sleep, giving worker threads time to run, then 10 ms
        // of looper time to deliver what they posted; that is about three seconds before the final
        // assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static Intent nextStarted(Activity activity) {
        // A start made through the application context is recorded on the application, not the
        // activity, so both are checked; each call consumes the intent it returns.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no page was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the page through create, start and resume so that its views are laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static WxCleanScanFragment scanFragment(WxCleanScanActivity page) {
        // The scan fragment sits in fragment_container; after a clean the tick test expects a
        // ScanCleanFragment there instead.
        return (WxCleanScanFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static AppCompatButton cleanButton(WxCleanScanActivity page) {
        return page.findViewById(R.id.btn_wx_clean_new_scan_clean);
    }

    /** The scan page as the home screen's tools tab opens it, its scan done, the grant given. */
    WxCleanScanActivity scanPage() {
        // Stores, ahead of time, the tree URI that buildTreeDocumentUri gives for
        // primary:Android/data (':' and '/' percent-encoded), so the page finds the grant already
        // kept and shows no dialog.
        KeyValueStore.putString("data_uri", "content://" + ExternalStorageDocuments.AUTHORITY + "/tree/primary%3AAndroid%2Fdata");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        ((android.view.ViewGroup) main.findViewById(com.daldedex.cleaner.biz_home.R.id.tab_bottom_layout)).getChildAt(1).performClick();
        idle(100);
        main.findViewById(com.daldedex.cleaner.biz_home.R.id.tool_group_btn_wx).performClick();
        WxCleanScanActivity page = open(WxCleanScanActivity.class, nextStarted(main));
        // The clean button turns enabled only once the scan has finished, so it serves as the done
        // signal.
        waitUntil(() -> cleanButton(page).isEnabled());
        idle(100);
        return page;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Returns null for rows not laid out; the tall screen set in @Config keeps all the rows
        // tested here on screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static Set<String> names(List<String> paths) {
        Set<String> names = new TreeSet<>();
        for (String path : paths) {
            // Scanner results may be percent-encoded, so each path is decoded first; only file
            // names are kept, in a sorted set, so folder and order do not matter and duplicates
            // collapse.
            names.add(new File(Uri.decode(path)).getName());
        }
        return names;
    }

    static Set<String> set(String... names) {
        return new TreeSet<>(List.of(names));
    }

    /** Confirms the delete dialog now showing. */
    static void confirmDelete(int count) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message must name the exact number of files to delete, formatted with the
        // app's confirm string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wx_clean_delete_confirm, count),
                text(dialog.getWindow().findViewById(R.id.content)));
        dialog.getWindow().findViewById(R.id.btnOk).performClick();
    }

    // ---- the pages

    @Test
    public void theToolsTabOpensTheScanWhichFillsTheGroupsWithTheirSizes() throws Exception {
        weChat();
        WxCleanScanActivity page = scanPage();
        WxCleanScanFragment scan = scanFragment(page);

        List<Integer> types = new ArrayList<>();
        // Item types in order: header 0, then the garbage and mini-program title/row pairs (1, 2),
        // then a type-1 title and the four type-3 rows for files, images, videos and voice at
        // positions 6 to 9.
        for (MultiItemEntity item : scan.items) {
            types.add(item.getItemType());
        }
        assertEquals(List.of(0, 1, 2, 1, 2, 1, 3, 3, 3, 3), types);
        assertEquals(1500, scan.rubbishScan.getSelectedSize());
        assertEquals(300, scan.iconScan.getSelectedSize());
        // Expected sizes of the four chat-content rows: the 40 B download, then 24 B of images, 36
        // B of videos and 11 B of voice.
        long[] chat = {40, 7 + 8 + 9, 11 + 12 + 13, 5 + 6};
        for (int i = 0; i < 4; i++) {
            assertEquals(chat[i], ((NavScanItem) scan.items.get(6 + i)).info.size);
        }
        // Only garbage (1500 B) and mini-program cache (300 B) are selected by default, 1800 B in
        // all, which the button shows as "1.8KB".
        assertEquals(1800, scan.totalSize.selectedSize);
        assertTrue(cleanButton(page).isEnabled());
        assertEquals(page.getString(R.string.wx_clean_new_scan_button, "1.8KB"), text(cleanButton(page)));

        RecyclerView list = page.findViewById(R.id.rv_wx_clean_new_scan);
        // The header splits the same total into number and unit.
        assertEquals("1.8", text(row(list, 0).itemView.findViewById(R.id.tv_wx_clean_scan_header_size)));
        assertEquals("KB", text(row(list, 0).itemView.findViewById(R.id.tv_wx_clean_scan_header_unit)));
        assertEquals(page.getString(R.string.wx_clean_new_scan_style_nav_title_voice),
                text(row(list, 9).itemView.findViewById(R.id.tv_wx_clean_new_scan_style_nav_title)));
        // Voice row, position 9: 5 + 6 = 11 B shows as "11B".
        assertEquals("11B", text(row(list, 9).itemView.findViewById(R.id.tv_wx_clean_new_scan_nav)));
    }

    @Test
    public void theReceivedFilesPageListsTheDownloadsAndDeletesTheCheckedOnes() throws Exception {
        weChat();
        // 70 B and 40 days old, so it lands in the month-old group rather than the week group.
        File kept = file(DATA + "MicroMsg/Download/old.zip", 70, 40);
        WxCleanScanActivity scan = scanPage();
        // Position 6 is the received-files row.
        row(scan.findViewById(R.id.rv_wx_clean_new_scan), 6).itemView.performClick();
        WxCleanFileDetailActivity page = open(WxCleanFileDetailActivity.class, nextStarted(scan));
        RecyclerView list = page.findViewById(R.id.rv_wx_clean_file_detail);
        // Five rows: the note, the week title, doc.pdf, the month-old title and old.zip.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        idle(100);

        // the note, then the week's group with doc.pdf, and the month-old group with old.zip
        assertEquals("一周内", text(row(list, 1).itemView.findViewById(R.id.tv_wx_clean_detail_group_title)));
        assertEquals("doc.pdf", text(row(list, 2).itemView.findViewById(R.id.tv_wx_clean_detail_file_title)));
        assertEquals("一个月前", text(row(list, 3).itemView.findViewById(R.id.tv_wx_clean_detail_group_title)));
        row(list, 2).itemView.findViewById(R.id.cb_wx_clean_detail_file_checkable).performClick();
        page.findViewById(R.id.btn_wx_clean_file_detail_delete).performClick();
        confirmDelete(1);
        // Three rows remain (note, month-old title, old.zip): the week group, now empty, is
        // dropped too.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        assertFalse(new File(root, DATA + "MicroMsg/Download/doc.pdf").exists());
        assertTrue(kept.exists());
    }

    @Test
    public void theImagesPageShowsEachTabsOwnPicturesAndDeletesTheChecked() throws Exception {
        weChat();
        WxCleanScanActivity scan = scanPage();
        // Position 7 is the images row.
        row(scan.findViewById(R.id.rv_wx_clean_new_scan), 7).itemView.performClick();
        WxCleanImageDetailActivity page = open(WxCleanImageDetailActivity.class, nextStarted(scan));
        ViewPager pager = page.findViewById(R.id.vp_wx_clean_video_detail);
        String[] tabs = {"聊天图片", "拍摄的图片", "保存的图片"};
        String[] pictures = {"chat.png", "wx_camera_1.jpg", "saved.jpg"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            idle(100);
            WxCleanTabFragment tab = (WxCleanTabFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(tabs[i], pager.getAdapter().getPageTitle(i));
            waitUntil(() -> tab.items != null);
            // In each tab, item 0 is the note, item 1 the date group and item 2 the grid holding
            // that group's pictures.
            WechatVideoGridProvider grid = (WechatVideoGridProvider) tab.items.get(2);
            assertEquals(1, grid.data.items.size());
            assertTrue(grid.data.items.get(0).getItem().filePath.endsWith(pictures[i]));
        }

        // the saved tab: its group box checks its one picture
        WxCleanTabFragment saved = (WxCleanTabFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(2);
        RecyclerView list = saved.getView().findViewById(R.id.rv_wx_clean_detail_video);
        // Row 1 is the group title; its box checks every picture in the group, here just
        // saved.jpg.
        row(list, 1).itemView.findViewById(R.id.cb_wx_clean_detail_group).performClick();
        saved.getView().findViewById(R.id.btn_wx_clean_detail_video_delete).performClick();
        confirmDelete(1);
        // Deleting the tab's only picture empties its item list.
        waitUntil(() -> saved.items.isEmpty());

        assertFalse(new File(root, "Pictures/Weixin/saved.jpg").exists());
        assertTrue(new File(root, "Pictures/Weixin/wx_camera_1.jpg").exists());
        assertTrue(new File(root, "Tencent/MicroMsg/WeiXin/chat.png").exists());
    }

    @Test
    public void theVideosPageShowsTheChatCapturedAndSavedVideosAndDeletesTheChecked() throws Exception {
        weChat();
        WxCleanScanActivity scan = scanPage();
        // Position 8 is the videos row.
        row(scan.findViewById(R.id.rv_wx_clean_new_scan), 8).itemView.performClick();
        WxCleanVideoDetailActivity page = open(WxCleanVideoDetailActivity.class, nextStarted(scan));
        ViewPager pager = page.findViewById(R.id.vp_wx_clean_video_detail);
        String[] videos = {"v.mp4", "wx_camera_2.mp4", "s.mp4"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            idle(100);
            WxCleanVideoBaseFragment tab = (WxCleanVideoBaseFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(i);
            waitUntil(() -> tab.checkedItems != null);
            WxCleanVideoDetailGridItem grid = (WxCleanVideoDetailGridItem) tab.checkedItems.get(2);
            assertEquals(1, grid.grid.items.size());
            // Each tab holds exactly its own video: account folder, camera-named mp4, Pictures
            // mp4.
            assertEquals(videos[i], new File(Uri.decode(grid.grid.items.get(0).getItem().filePath)).getName());
        }

        // the chat tab: the video's own box
        pager.setCurrentItem(0);
        idle(100);
        WxCleanVideoBaseFragment chat = (WxCleanVideoBaseFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(0);
        // Row 2 of the tab's list is the grid row; its inner RecyclerView holds the video cells,
        // and idling lets it lay them out.
        RecyclerView grid = row(chat.getView().findViewById(R.id.rv_chat_video), 2).itemView.findViewById(R.id.rv_wx_clean_detail_video_grid);
        idle(100);
        // Clicking the cell checks that one video only.
        row(grid, 0).itemView.performClick();
        chat.getView().findViewById(R.id.btn_chat_video_scan_detail).performClick();
        confirmDelete(1);
        waitUntil(() -> chat.checkedItems.isEmpty());

        assertFalse(new File(root, DATA + "MicroMsg/" + ID + "/video/v.mp4").exists());
        assertTrue(new File(root, "Tencent/MicroMsg/WeiXin/wx_camera_2.mp4").exists());
        assertTrue(new File(root, "Pictures/Weixin/s.mp4").exists());
    }

    @Test
    public void theVoicePageListsBothVoiceFoldersAndDeletesTheCheckedGroup() throws Exception {
        weChat();
        // 10 days old, inside a month but past a week, so it forms its own group after the week
        // group.
        File old = file("Tencent/MicroMsg/" + ID + "/voice2/ef/old.amr", 4, 10);
        WxCleanScanActivity scan = scanPage();
        // Position 9 is the voice row.
        row(scan.findViewById(R.id.rv_wx_clean_new_scan), 9).itemView.performClick();
        WxCleanVoiceDetailActivity page = open(WxCleanVoiceDetailActivity.class, nextStarted(scan));
        RecyclerView list = page.findViewById(R.id.rv_wx_clean_file_detail);
        // Six rows: the note, the week title, the two week files, the month title and old.amr.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        idle(100);

        // the note, the week's group with both folders' files, the month's group with old.amr
        assertEquals(set("msg.amr", "m.amr"), set(text(row(list, 2).itemView.findViewById(R.id.tv_wx_clean_detail_file_title)),
                text(row(list, 3).itemView.findViewById(R.id.tv_wx_clean_detail_file_title))));
        assertEquals("一个月内", text(row(list, 4).itemView.findViewById(R.id.tv_wx_clean_detail_group_title)));
        // The week group's box checks both files, so the confirm asks for 2.
        row(list, 1).itemView.findViewById(R.id.cb_wx_clean_detail_group).performClick();
        page.findViewById(R.id.btn_wx_clean_file_detail_delete).performClick();
        confirmDelete(2);
        // Note, month title and old.amr remain.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        assertFalse(new File(root, DATA + "MicroMsg/" + ID + "/voice2/ab/msg.amr").exists());
        assertFalse(new File(root, "Tencent/MicroMsg/" + ID + "/voice2/cd/m.amr").exists());
        assertTrue(old.exists());
    }

    // ---- the rules

    @Test
    public void eachListTakesItsFoldersAndNameFilters() throws Exception {
        new File(root, DATA + "MicroMsg/" + ID).mkdirs();
        new File(root, DATA + "MicroMsg/short-id").mkdirs();
        // Files that must stay out are mixed in with those that count: the short-id bizmsg file,
        // the sns file, a download without an extension, the video folder's jpg and the upper-case
        // .MP4.
        file("Tencent/MicroMsg/xlog/x.log", 1, 0);
        file("Tencent/MicroMsg/" + ID + "/bizmsg/biz", 1, 0);
        file("Tencent/MicroMsg/short-id/bizmsg/other", 1, 0);
        file("Tencent/MicroMsg/" + ID + "/sns/kept", 1, 0);
        file(DATA + "MicroMsg/wallet/w", 1, 0);
        file(DATA + "cache/" + ID + "/webcanvascache/canvas", 1, 0);
        file(DATA + "cache/appbrand/pkg", 1, 0);
        file(DATA + "MicroMsg/Download/report.pdf", 1, 0);
        file(DATA + "MicroMsg/Download/noname", 1, 0);
        file(DATA + "MicroMsg/" + ID + "/voice2/v/a.amr", 1, 0);
        file("Tencent/MicroMsg/" + ID + "/voice2/v/b.amr", 1, 0);
        file(DATA + "MicroMsg/" + ID + "/video/chat.mp4", 1, 0);
        file(DATA + "MicroMsg/" + ID + "/video/chat.jpg", 1, 0);
        file("Tencent/MicroMsg/WeiXin/wx_camera_v.mp4", 1, 0);
        file("Tencent/MicroMsg/WeiXin/wx_camera_p.jpg", 1, 0);
        file("Tencent/MicroMsg/WeiXin/t.png", 1, 0);
        file("Tencent/MicroMsg/WeiXin/t.webp", 1, 0);
        file("Pictures/Weixin/p.jpeg", 1, 0);
        file("Pictures/Weixin/wx_camera_q.png", 1, 0);
        file("Pictures/Weixin/p.mp4", 1, 0);
        file("Pictures/Weixin/p.MP4", 1, 0);

        // Junk is drawn from xlog, the account's bizmsg, the data wallet folder and the account's
        // webcanvascache; canvas also shows up among the cache files.
        assertEquals(set("x.log", "biz", "w", "canvas"), names(WeChatFileScanner.findCacheJunk(null)));
        assertEquals(set("canvas", "pkg"), names(WeChatFileScanner.findCacheFiles(null)));
        // noname has no extension and is left out.
        assertEquals(set("report.pdf"), names(WeChatFileScanner.findDownloadFiles()));
        assertEquals(set("a.amr", "b.amr"), names(WeChatFileScanner.findVoiceFiles()));
        assertEquals(set("chat.mp4"), names(WeChatFileScanner.findAccountVideos()));
        assertEquals(set("wx_camera_v.mp4"), names(WeChatFileScanner.findWeixinMp4s()));
        // Only the lower-case extension matches; p.MP4 is left out.
        assertEquals(set("p.mp4"), names(WeChatFileScanner.findPictureVideos()));
        // Each images tab has its own filter: chat takes t.png, camera takes the wx_camera_ names
        // from both folders, and saved takes t.webp and p.jpeg.
        assertEquals(set("t.png"), names(new WxCleanChatImageFragment().getExtensions()));
        assertEquals(set("wx_camera_p.jpg", "wx_camera_q.png"), names(new WxCleanCameraImageFragment().getExtensions()));
        assertEquals(set("t.webp", "p.jpeg"), names(new SavedImagesProvider().getExtensions()));
    }

    @Test
    public void tickingRecountsTheTotalAndTheCleanDeletesOnlyTheTickedGroups() throws Exception {
        weChat();
        List<Integer> states = new ArrayList<>();
        // Records every state posted on the main-item key, so that the test can check that the
        // clean posts exactly one.
        LiveEventBus.get("key_main_item_state", Integer.class).observeForever(states::add);
        WxCleanScanActivity page = scanPage();
        WxCleanScanFragment scan = scanFragment(page);
        RecyclerView list = page.findViewById(R.id.rv_wx_clean_new_scan);

        // Position 4 is the mini-program row; unticking it leaves the 1500 B of garbage.
        row(list, 4).itemView.performClick(); // the mini program's row off
        assertEquals(1500, scan.totalSize.selectedSize);
        assertEquals(page.getString(R.string.wx_clean_new_scan_button, "1.5KB"), text(cleanButton(page)));
        // Position 2 is the garbage row; with both rows off the total is 0 and the button turns
        // disabled.
        row(list, 2).itemView.performClick(); // the garbage off: nothing left to clean
        assertEquals(0, scan.totalSize.selectedSize);
        assertFalse(cleanButton(page).isEnabled());
        row(list, 2).itemView.performClick();
        assertTrue(cleanButton(page).isEnabled());

        cleanButton(page).performClick();
        idle(100);
        // The clean runs off the main thread, so the test waits for the first garbage file to
        // disappear.
        waitUntil(() -> !new File(root, "Tencent/MicroMsg/Cache/a.tmp").exists());
        assertFalse(new File(root, "Tencent/MicroMsg/" + ID + "/avatar/b").exists());
        // The unticked mini-program file stays.
        assertTrue(new File(root, DATA + "cache/appbrand/c").exists());
        assertTrue(KeyValueStore.getLong("key_last_wx_clean_time", 0) > 0);
        // The clean posts state 4 exactly once.
        assertEquals(List.of(4), states);
        // After the clean, the fragment container shows the clean animation fragment.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ScanCleanFragment);

        // Idles 3.7 s so the page starts the result page; its summary shows only the cleaned 1500
        // B.
        idle(3700);
        Intent result = nextStarted(page);
        assertNotNull(result);
        assertEquals(CommonCleanActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(page.getString(R.string.wx_clean_title), result.getStringExtra("common_clean_arg_nav_title"));
        assertEquals(page.getString(R.string.wx_clean_result_title), result.getStringExtra("common_clean_arg_title"));
        assertEquals(page.getString(R.string.wx_clean_result_summary, "1.5KB"), result.getStringExtra("common_clean_arg_summary"));
        assertEquals(4, result.getIntExtra("key_module_type", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theImagesGroupBoxSumsItsCheckedPictures() throws Exception {
        // 100 B today and 20 B one day old, so both fall in the same week group: group at item 1,
        // grid at item 2.
        file("Pictures/Weixin/one.jpg", 100, 0);
        file("Pictures/Weixin/two.jpg", 20, 1);
        // Pictures/Weixin is outside Android/data, so the saved tab is opened directly without a
        // grant.
        WxCleanImageDetailActivity page = Robolectric.buildActivity(WxCleanImageDetailActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.vp_wx_clean_video_detail);
        pager.setCurrentItem(2);
        idle(100);
        WxCleanTabFragment saved = (WxCleanTabFragment) ((TabPagerAdapter) pager.getAdapter()).getItem(2);
        waitUntil(() -> saved.items != null);
        idle(100);
        RecyclerView list = saved.getView().findViewById(R.id.rv_wx_clean_detail_video);
        WxCleanImageDetailGroupItem group = (WxCleanImageDetailGroupItem) saved.items.get(1);
        View box = row(list, 1).itemView.findViewById(R.id.cb_wx_clean_detail_group);

        // The group box checks both pictures: 100 + 20 = 120 B.
        box.performClick();
        assertTrue(group.getGroupData().checked);
        assertEquals(120, group.getGroupData().size);
        RecyclerView grid = row(list, 2).itemView.findViewById(R.id.rv_wx_clean_detail_video_grid);
        idle(100);
        // Unchecking one picture clears the group's check and leaves 20 B; the box text ends in
        // two spaces.
        row(grid, 0).itemView.performClick(); // one.jpg, the newest, off
        assertFalse(group.getGroupData().checked);
        assertEquals(20, group.getGroupData().size);
        assertEquals(page.getString(R.string.wx_clean_detail_group_check_state, "20B") + "  ", text(box));

        // A click on a partly checked group checks all of them again.
        box.performClick(); // all on again
        assertEquals(120, group.getGroupData().size);
        box.performClick(); // all off: nothing to delete
        assertEquals(0, group.getGroupData().size);
        saved.getView().findViewById(R.id.btn_wx_clean_detail_video_delete).performClick();
        // With nothing checked, delete shows a toast instead of a dialog.
        assertEquals("没有要删除的文件！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onAndroid11TheScanWaitsForTheAndroidDataGrant() throws Exception {
        weChat();
        // No data_uri is stored, so the page asks for the Android/data grant before scanning.
        WxCleanScanActivity page = Robolectric.buildActivity(WxCleanScanActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().findViewById(R.id.content)).contains("Android/data"));
        // Half a second later the scan still has not started: no rubbish scan exists and the
        // button stays disabled.
        idle(500);
        assertFalse(cleanButton(page).isEnabled());
        assertNull(scanFragment(page).rubbishScan);

        // a cancelled picker asks again; the picker opens at /Android/data
        dialog.getWindow().findViewById(R.id.btnOk).performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // A cancelled picker brings up a new grant dialog.
        shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());

        again.getWindow().findViewById(R.id.btnOk).performClick();
        picker = shadowOf(page).getNextStartedActivityForResult().intent;
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageDocuments.AUTHORITY, "primary:Android/data");
        // The picker result carries the tree URI with read, write and persistable flags.
        Intent granted = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, granted);
        // The granted URI is kept in data_uri, and that is what lets the scan run.
        assertEquals(tree.toString(), KeyValueStore.getString("data_uri", null));
        assertTrue(PermissionUtils.hasDataDirPermission(page));
        waitUntil(() -> cleanButton(page).isEnabled());
        assertEquals(300, scanFragment(page).iconScan.getSelectedSize());

        // with the grant kept, a later visit asks nothing
        WxCleanScanActivity later = Robolectric.buildActivity(WxCleanScanActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() == again);
        later.finish();
    }

    @Test
    public void cancellingTheGrantDialogLeavesThePage() {
        WxCleanScanActivity page = Robolectric.buildActivity(WxCleanScanActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the grant dialog dismisses it and finishes the page.
        dialog.getWindow().findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
    }
}
