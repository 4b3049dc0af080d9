/*
 * Robolectric tests that drive the storage-cleaning pages end to end: each test writes files under
 * the emulated external storage, starts a page the way its launcher would, waits for the page's
 * loading view to go away, then ticks rows, confirms the delete dialog and checks both the disk
 * and the lists of every tab. The Choreographer is paused, so frames and delayed messages run only
 * when the helpers move the main looper clock, and idleUntil also sleeps in real time so threads
 * started by the pages can progress. Every page opened through open() is kept in controllers so
 * tearDown can destroy it, and ARouter is rebuilt for each test. MediaRows, registered under the
 * MediaStore authority, supplies the image rows and bytes that the similar-picture scan reads.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.spacefile.R;
import com.daldedex.spacefile.bigfile.BigFileActivity;
import com.daldedex.spacefile.category.CategoryFileActivity;
import com.daldedex.spacefile.empty.SpaceDebrisActivity;
import com.daldedex.spacefile.empty.SpaceEmptyActivity;
import com.daldedex.spacefile.redundant.RedundantDetailsActivity;
import com.daldedex.spacefile.redundant.RedundantFileActivity;
import com.daldedex.spacefile.similar.SimilarDetailsActivity;
import com.daldedex.spacefile.similar.SimilarPicActivity;
import com.daldedex.spacefile.small.SmallImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode gives Bitmap real pixels and real PNG encoding and decoding, which the
 * similar-picture tests need because their hashes come from actual image content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileManagerTest {
    /**
     * Milliseconds in a day, used to back-date a file's last-modified time by a whole number of
     * days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final long MIB = 1024 * 1024;

    /**
     * Filled only by open(); tearDown walks it, and the details tests read size() - 2 to reach the
     * list page that was opened just before the details page.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Plain activity that acts as the launchers' context; the intents it starts are read back to
     * find the page to open.
     */
    private Activity host;

    @Before
    public void setUp() {
        // With frames paused, endless loading or clean animations cannot spin on their own; they
        // advance only by the time idle() moves the clock.
        ShadowChoreographer.setPaused(true);
        host = open(Robolectric.buildActivity(Activity.class));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Each controller is driven through pause, stop and destroy so that work a page stops
            // in those callbacks does not leak into the next test.
            controller.pause().stop().destroy();
        }
        // ARouter tears down its state only in debug mode, so debug mode is switched on first; the
        // next test then starts with a fresh router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    // ---- jobs ----

    @Test
    public void bigFilesAreListedInAgeTabsAndTheDeletionReachesEveryTab() throws Exception {
        // recent is 11 MiB and changed today, old is 12 MiB and 200 days old, and small at 1000
        // bytes is below the big-file threshold, so it never appears in any tab.
        File recent = makeFile("Movies/recent.mp4", 11 * MIB, 0);
        File old = makeFile("Download/old.zip", 12 * MIB, 200);
        File small = makeFile("Documents/small.txt", 1000, 0);

        BigFileActivity page = openRoute(v -> new BigToolLauncher(v), BigFileActivity.class);
        waitForLoading(page);

        // Tab 0 lists everything; tabs 1 to 4 run from the oldest age band to the last 30 days, as
        // the age-band test below pins down.
        assertEquals(Arrays.asList("全部", "半年以前", "3个月以前", "30天之前", "最近30天"), page.tabTitles);
        // old (12 MiB, 200 days) is listed before recent (11 MiB, today).
        assertEquals(Arrays.asList(old.getPath(), recent.getPath()), paths(page.fragments.get(0).getSpaceFileList()));
        // At 200 days old falls past the 180-day boundary, so it lands in tab 1; recent, at 0
        // days, lands in tab 4.
        assertEquals(Arrays.asList(old.getPath()), paths(page.fragments.get(1).getSpaceFileList()));
        assertEquals(Arrays.asList(recent.getPath()), paths(page.fragments.get(4).getSpaceFileList()));

        CleanBaseFragment all = page.fragments.get(0);
        // Row 0 of the all tab holds old, so only old is ticked.
        tick(all.getView().findViewById(R.id.file_recyclerView_common), 0, R.id.file_common_checkbox);
        all.getView().findViewById(R.id.file_button_common).performClick();
        confirmDelete();
        // The deletion is done from the all tab, so the empty tab 1 proves that a deletion is also
        // removed from the other tabs' lists.
        idleUntil("the deletion", () -> !old.exists() && page.fragments.get(1).getSpaceFileList().isEmpty());
        // Extra clock time lets UI updates posted after the deletion, such as the header text, run
        // before the asserts.
        idle(100);

        assertTrue(recent.exists());
        assertTrue(small.exists());
        assertEquals(Arrays.asList(recent.getPath()), paths(all.getSpaceFileList()));
        assertEquals(Arrays.asList(recent.getPath()), paths(page.fragments.get(4).getSpaceFileList()));
        // The header count of each tab follows its own list: 0 for the now-empty tab 1 and 1 for
        // the all tab.
        assertEquals("共0个大文件 ", text(page.fragments.get(1).getView(), R.id.file_header_common));
        assertEquals("共1个大文件 ", text(all.getView(), R.id.file_header_common));
    }

    @Test
    public void myFilesOpenTheirCategoryAsAListOrAGridAndAClickOpensTheFile() throws Exception {
        // Two document types, one picture and an archive that belongs to neither category, so the
        // archive must show up in neither page.
        File pdf = makeFile("Documents/report.pdf", 3000, 0);
        File word = makeFile("Documents/letter.docx", 2000, 40);
        File picture = makeFile("Pictures/cat.jpg", 5000, 0);
        makeFile("Download/pack.zip", 4000, 0);

        CategoryFileActivity documents = openRoute(v -> new DocumentsCategoryOpener(v), CategoryFileActivity.class);
        waitForLoading(documents);
        assertEquals("我的文档", text(documents.getWindow().getDecorView(), R.id.activity_bar_title));
        // The documents category uses the list fragment; the pictures category below uses
        // SpaceFileSectionItem, the grid form.
        assertTrue(documents.fragments.get(0) instanceof CommonFileFragment);
        assertEquals(Arrays.asList(pdf.getPath(), word.getPath()), paths(documents.fragments.get(0).getSpaceFileList()));
        // word is 40 days old, between the 30- and 90-day boundaries, so it sits in tab 3.
        assertEquals(Arrays.asList(word.getPath()), paths(documents.fragments.get(3).getSpaceFileList()));

        RecyclerView list = documents.fragments.get(0).getView().findViewById(R.id.file_recyclerView_common);
        // Row 0 is the pdf; clicking it must start an ACTION_VIEW intent with the pdf MIME type
        // and a content URI rather than a file path.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_common_vertical_layout).performClick();
        Intent view = shadowOf(documents).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());

        // The pictures come from the same scan, at once
        CategoryFileActivity pictures = openRoute(v -> new FileItemViewHolder.CategoryOpener(v, "我的图片", 4), CategoryFileActivity.class);
        // Only a short idle, with no wait for loading: the pictures must come from the scan the
        // documents page already ran.
        idle(100);
        assertTrue(pictures.fragments.get(0) instanceof SpaceFileSectionItem);
        assertEquals(Arrays.asList(picture.getPath()), paths(pictures.fragments.get(0).getSpaceFileList()));
    }

    @Test
    public void smallImagesAreListedAsGridsAndSelectAllDeletesThem() throws Exception {
        // Two images under the small-image limit and one 2 MiB photo above it, which must survive
        // select-all.
        File one = makeFile("DCIM/icon.png", 2000, 0);
        File two = makeFile("DCIM/thumb.jpg", 3000, 100);
        File photo = makeFile("DCIM/photo.jpg", 2 * MIB, 0);

        SmallImageActivity page = openRoute(v -> new SpaceFileLauncher(v), SmallImageActivity.class);
        waitForLoading(page);
        CleanBaseFragment all = page.fragments.get(0);
        assertTrue(all instanceof SpaceFileSectionItem);
        // two (3000 bytes, 100 days old) is listed before one (2000 bytes, today).
        assertEquals(Arrays.asList(two.getPath(), one.getPath()), paths(all.getSpaceFileList()));
        // At 100 days two falls between the 90- and 180-day boundaries, so tab 2 holds it alone.
        assertEquals(Arrays.asList(two.getPath()), paths(page.fragments.get(2).getSpaceFileList()));

        // The header checkbox selects every row of the all tab before the delete button is
        // pressed.
        all.getView().findViewById(R.id.file_header_checkbox_common).performClick();
        all.getView().findViewById(R.id.file_button_common).performClick();
        confirmDelete();
        // Waiting on tab 2's list as well checks that select-all deletion reaches the other tabs.
        idleUntil("the deletion", () -> !one.exists() && !two.exists() && page.fragments.get(2).getSpaceFileList().isEmpty());
        idle(100);
        assertTrue(photo.exists());
        assertTrue(page.fragments.get(2).getSpaceFileList().isEmpty());
    }

    @Test
    public void similarPicturesAreGroupedAndTheDetailsPageDeletesTheTickedOnes() throws Exception {
        // a is white in block columns 0 to 3; b is a with five blocks of column 4 inverted, so
        // their hashes differ by five bits; c is white only in columns 6 and 7, far from both.
        File a = makeImage("DCIM/a.png", blocks(x -> x < 4));
        File b = makeImage("DCIM/b.png", blocks(x -> x < 4, 32, 33, 34, 35, 36));
        File other = makeImage("DCIM/c.png", blocks(x -> x >= 6));
        // The list order gives the rows _id 1, 2 and 3, which openFile maps back to these files.
        MediaRows.rows = Arrays.asList(a, b, other);

        SimilarPicActivity list = openRoute(v -> new SimilarToolLauncher(v), SimilarPicActivity.class);
        waitForLoading(list);
        assertEquals(1, list.groups.size());
        SimilarGroup group = list.groups.get(0);
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), paths(group.items));
        // A group's totalSize is the sum of its members' byte lengths.
        assertEquals(a.length() + b.length(), (long) group.totalSize);
        RecyclerView rows = list.findViewById(R.id.similar_recyclerView_common);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("共2张相似照片", text(row, R.id.similar_item_pic_size));

        row.findViewById(R.id.similar_pic_layout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The started intent is replayed into a new controller, so the details page gets the same
        // extras the list page sent.
        SimilarDetailsActivity details = open(Robolectric.buildActivity(SimilarDetailsActivity.class, intent));
        idle(100);
        // Row 1 of the details list is b, the only picture ticked.
        tick(details.findViewById(R.id.similar_details_recyclerview), 1, R.id.similar_details_common_checkbox);
        details.findViewById(R.id.similar_details_button).performClick();
        confirmDelete();
        // The details page deletes from the same group object the list page holds, so group.count
        // falls to 1 there too.
        idleUntil("the deletion", () -> !b.exists() && group.count == 1);
        idle(100);
        assertTrue(a.exists());
        assertEquals("共1张相似照片", text(details.getWindow().getDecorView(), R.id.similar_details_header_size));

        // Back on the list, the group of one picture is gone
        details.finish();
        // Index size() - 2 is the list page, opened just before the details page; pausing and
        // resuming it makes it drop the group that now has one picture.
        controllers.get(controllers.size() - 2).pause().resume();
        assertTrue(list.groups.isEmpty());
    }

    @Test
    public void emptyFoldersAndEmptyFilesAreListedAndTheTickedOnesDeleted() throws Exception {
        // An empty folder and a zero-byte file are the two entries expected.
        File folder = new File(Environment.getExternalStorageDirectory(), "Backup/old");
        folder.mkdirs();
        File empty = makeFile("Notes/empty.txt", 0, 0);
        // A zero-byte .nomedia file must not be listed, and a 10-byte file is not empty, so
        // neither counts.
        makeFile("Notes/.nomedia", 0, 0);
        makeFile("Notes/full.txt", 10, 0);

        SpaceEmptyActivity page = openRoute(v -> new EmptySpaceOpener(v), SpaceEmptyActivity.class);
        waitForLoading(page);
        // Sorted because the test does not fix the order in which the scan reports folders and
        // files.
        assertEquals(Arrays.asList(folder.getPath(), empty.getPath()), sorted(paths(page.getEntries())));
        assertEquals("共2个手机碎片", text(page.getWindow().getDecorView(), R.id.empty_header_files));

        // The folder's row is found from the current entries, since its position is not fixed.
        int index = paths(page.getEntries()).indexOf(folder.getPath());
        tick(page.findViewById(R.id.file_recycler), index, R.id.empty_checkbox);
        page.findViewById(R.id.empty_file_button).performClick();
        confirmDelete();
        // After deleting the folder, only the empty file is left in the entries and on disk.
        idleUntil("the deletion", () -> !folder.exists() && page.getEntries().size() == 1);
        assertTrue(empty.exists());
        assertEquals(1, CounterHolder.counter);
    }

    @Test
    public void debrisIsCleanedAtOneTapAndItsResultFollows() throws Exception {
        // The result page is reached through the /common/clean route, which is registered first so
        // pathOf can identify the intent.
        ARouterTestRoutes.add("/common/clean");
        File folder = new File(Environment.getExternalStorageDirectory(), "Temp/cache");
        folder.mkdirs();
        File empty = makeFile("Temp/log.txt", 0, 0);

        // The debris page is opened through Router from host, and the started intent is then built
        // into a real page.
        Router.startActivity(host, BaseActivity.buildSource("main_page", "main_page"), "/space_file/debris", -1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SpaceDebrisActivity page = open(Robolectric.buildActivity(SpaceDebrisActivity.class, intent));
        waitForLoading(page);
        assertEquals("共2个手机碎片", text(page.getWindow().getDecorView(), R.id.debris_size_txt));

        page.findViewById(R.id.debris_clean_btn).performClick();
        // Ten 100 ms steps let the clean animation run in frames, so the path text is caught in
        // its mid-clean state.
        for (int i = 0; i < 10; i++) {
            idle(100); // frame by frame
        }
        assertTrue(text(page.getWindow().getDecorView(), R.id.debris_path_txt).startsWith("清理中："));
        // The page finishes itself once cleaning ends, which is the signal that the result was
        // started.
        idleUntil("the result", page::isFinishing);
        assertFalse(folder.exists());
        assertFalse(empty.exists());
        // The result is started from the application context, not from the page, so it is read
        // from the application's started intents.
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(result));
        assertEquals(11, result.getIntExtra("key_module_type", 0));
        assertEquals("碎片已清理", result.getStringExtra("common_clean_arg_title"));
    }

    @Test
    public void redundantFilesAreGroupedByContentAndTheDetailsPageDeletesTheTickedCopy() throws Exception {
        // first and copy share their bytes; sameSize has the same 14-byte length but different
        // bytes, so only content equality can group the first two; unique differs in both.
        File first = makeContent("Pictures/trip.jpg", "the same bytes");
        File copy = makeContent("Download/trip (1).jpg", "the same bytes");
        File sameSize = makeContent("Download/other.jpg", "other bytes!!!");
        makeContent("Documents/unique.txt", "unique");

        RedundantFileActivity list = openRoute(v -> new RedanToolLauncher(v), RedundantFileActivity.class);
        waitForLoading(list);
        assertEquals(1, list.groups.size());
        DuplicateGroup group = list.groups.get(0);
        assertEquals(Arrays.asList(copy.getPath(), first.getPath()), sorted(paths(group.files)));
        // The total is two 14-byte files, 28 bytes, in one group.
        assertEquals("1组相同文件，共28B", text(list.getWindow().getDecorView(), R.id.redundant_total_length_text));

        RecyclerView rows = list.findViewById(R.id.redundant_recyclerView_common);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.redundant_cat_btn).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        RedundantDetailsActivity details = open(Robolectric.buildActivity(RedundantDetailsActivity.class, intent));
        idle(100);
        // The copy's row index comes from group.files, the order the details page shows.
        int index = paths(group.files).indexOf(copy.getPath());
        tick(details.findViewById(R.id.similar_details_recyclerview), index, R.id.file_common_checkbox);
        details.findViewById(R.id.similar_details_button).performClick();
        confirmDelete();
        // As on the similar page, fileCount drops on the group object the list page shares.
        idleUntil("the deletion", () -> !copy.exists() && group.fileCount == 1);
        idle(100);
        assertTrue(first.exists());
        assertTrue(sameSize.exists());
        assertEquals("共1个相同文件", text(details.getWindow().getDecorView(), R.id.similar_details_header_size));

        details.finish();
        controllers.get(controllers.size() - 2).pause().resume();
        assertTrue(list.groups.isEmpty());
        // Once its only group is dropped, the list page shows its empty layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.file_empty_common_layout).getVisibility());
    }

    @Test
    public void installedAppsAreListedAndAnUninstalledOneIsMarked() throws Exception {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        installApp(packages, "com.example.notes", "Notes");
        installApp(packages, "com.example.maps", "Maps");

        // The launcher starts the uninstall page from the application context, which is why the
        // next intent is read from the application.
        CleanTaskLauncher.launch("main_page", "main_tools", "null", "/app/uninstall",
                com.daldedex.cleaner.biz_home.R.string.app_uninstall_title, com.daldedex.cleaner.biz_home.R.string.app_uninstall_title,
                com.daldedex.cleaner.biz_home.R.string.app_uninstall_summary, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppUninstallActivity.class.getName(), intent.getComponent().getClassName());
        AppUninstallActivity page = open(Robolectric.buildActivity(AppUninstallActivity.class, intent));
        // appList is set only once the app list has loaded, so the test polls for it before
        // reading rows.
        idleUntil("the app list", () -> page.appList != null);
        idle(100);

        int count = page.appList.size();
        assertEquals("已安装" + count + "个应用", text(page.getWindow().getDecorView(), R.id.tv_app_install_count));
        // The package manager's order is not fixed, so the row of the notes package is searched
        // for.
        int notes = -1;
        for (int i = 0; i < count; i++) {
            if ("com.example.notes".equals(page.appList.get(i).packageName)) {
                notes = i;
            }
        }
        assertEquals("Notes", page.appList.get(notes).name);
        // The install time shown is firstInstallTime formatted as year-month-day.
        assertEquals("2024-03-01", page.appList.get(notes).installTime);
        View row = ((RecyclerView) page.findViewById(R.id.rv_app_uninstall)).findViewHolderForAdapterPosition(notes).itemView;
        row.findViewById(R.id.tv_app_uninstall).performClick();

        Intent uninstall = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());
        // The package is removed before the canceled result arrives; the row is still marked
        // uninstalled, so the page follows the package manager, not the result code.
        packages.removePackage("com.example.notes");
        shadowOf(page).receiveResult(uninstall, Activity.RESULT_CANCELED, null);
        // A full second lets the page's recheck and its row update run.
        idle(1000);
        row = ((RecyclerView) page.findViewById(R.id.rv_app_uninstall)).findViewHolderForAdapterPosition(notes).itemView;
        assertEquals("已卸载", text(row, R.id.tv_app_uninstall));
        assertFalse(row.findViewById(R.id.tv_app_uninstall).isEnabled());
        assertEquals("已安装" + (count - 1) + "个应用", text(page.getWindow().getDecorView(), R.id.tv_app_install_count));
    }

    // ---- rules ----

    @Test
    public void bigFilesAreAboveTheirThresholdAndSmallImagesAtMostTheirs() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("big_file_size", "1000").putString("small_picture_size", "500").commit();
        // Boundary cases: a big file must be strictly larger than 1000 bytes, a small image at
        // most 500 bytes, and the text file is not an image at all.
        makeFile("Big/at.bin", 1000, 0);
        File above = makeFile("Big/above.bin", 1001, 0);
        File atSmall = makeFile("Small/at.png", 500, 0);
        makeFile("Small/above.png", 501, 0);
        makeFile("Small/note.txt", 100, 0);

        BigFileActivity big = openRoute(v -> new BigToolLauncher(v), BigFileActivity.class);
        waitForLoading(big);
        List<String> bigPaths = paths(big.fragments.get(0).getSpaceFileList());
        assertTrue(bigPaths.contains(above.getPath()));
        // at.bin, exactly 1000 bytes, stays out of the big-file list.
        assertFalse(bigPaths.contains(new File(above.getParent(), "at.bin").getPath()));

        SmallImageActivity small = openRoute(v -> new SpaceFileLauncher(v), SmallImageActivity.class);
        waitForLoading(small);
        assertEquals(Arrays.asList(atSmall.getPath()), paths(small.fragments.get(0).getSpaceFileList()));
    }

    @Test
    public void aRowRecycledOntoATickedFileTicksOnlyThatFile() throws Exception {
        makeFile("Movies/one.mp4", 11 * MIB, 0);
        makeFile("Movies/two.mp4", 12 * MIB, 0);
        makeFile("DCIM/one.png", 2000, 0);
        makeFile("DCIM/two.png", 3000, 0);
        BigFileActivity big = openRoute(v -> new BigToolLauncher(v), BigFileActivity.class);
        SmallImageActivity small = openRoute(v -> new SpaceFileLauncher(v), SmallImageActivity.class);
        waitForLoading(big);
        waitForLoading(small);
        for (CleanBaseFragment page : Arrays.asList(big.fragments.get(0), small.fragments.get(0))) {
            RecyclerView list = page.getView().findViewById(R.id.file_recyclerView_common);
            // Ticking row 1 marks only the second file before the rebind below.
            tick(list, 1, R.id.file_common_checkbox);
            // A scroll binds the first row to the second file
            ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
            assertFalse(page.getSpaceFileList().get(0).selected);
            assertTrue(page.getSpaceFileList().get(1).selected);
        }
    }

    @Test
    public void filesGoToTheAgeTabOfTheirLastChange() {
        long now = System.currentTimeMillis();
        // tab 1 older than 180 days, 2 older than 90, 3 older than 30, 4 the last 30 days
        long[] ages = {400, 181, 179, 91, 89, 31, 29, 0};
        int[] tabs = {1, 1, 2, 2, 3, 3, 4, 4};
        for (int i = 0; i < ages.length; i++) {
            // The message names the age in days, so a failing case shows which boundary broke.
            assertEquals(ages[i] + " days", tabs[i], FileSizeFormatter.getGroupIndex(now - ages[i] * DAY));
        }
    }

    @Test
    public void averageHashSetsABitPerBrightBlockAndGroupsWithinFiveBits() throws Exception {
        File left = makeImage("DCIM/left.png", blocks(x -> x < 4));
        File fiveOff = makeImage("DCIM/five.png", blocks(x -> x < 4, 32, 33, 34, 35, 36));
        // sixOff inverts blocks 0 to 5, bits 63 to 58, six bits away from left, so it must stay
        // out of the group.
        File sixOff = makeImage("DCIM/six.png", blocks(x -> x < 4, 0, 1, 2, 3, 4, 5));
        File column = makeImage("DCIM/column.png", blocks(x -> x == 4));
        // No thumbnail can be made of these
        File unreadable = makeFile("DCIM/unreadable.png", 100, 0);
        File broken = makeFile("DCIM/broken.png", 200, 0);
        // column is listed last, so it is the last entry in finder.images once the unreadable
        // files are left out.
        MediaRows.rows = Arrays.asList(left, fiveOff, sixOff, unreadable, broken, column);

        List<List<SimilarGroup>> found = new ArrayList<>();
        // The finder reports its groups through the callback, and found::add collects them for the
        // wait below.
        ImageDuplicateFinder finder = new ImageDuplicateFinder(found::add);
        // The fields the page would set are set directly, then the query thread is started with a
        // result handler, as the page's scan would do.
        finder.resolver = RuntimeEnvironment.getApplication().getContentResolver();
        finder.scanning = true;
        finder.new MediaQueryThread(finder.new ResultHandler(), finder).start();
        idleUntil("the groups", () -> !found.isEmpty());

        // Block (x, y) gives the hash bit 63 - (8x + y): the left half is the high word, the fifth
        // column the top byte of the low word
        assertEquals(1, found.get(0).size());
        List<FileItem> group = found.get(0).get(0).items;
        assertEquals(Arrays.asList(left.getPath(), fiveOff.getPath()), paths(group));
        assertEquals(0xFFFFFFFF00000000L, group.get(0).hash);
        // The five inverted blocks 32 to 36 give bits 31 to 27, 0xF8000000, so fiveOff differs
        // from left by exactly five bits and still groups with it.
        assertEquals(0xFFFFFFFF00000000L ^ 0xF8000000L, group.get(1).hash);
        FileItem columnItem = finder.images.get(finder.images.size() - 1);
        assertEquals(column.getPath(), columnItem.path);
        assertEquals(0xFF000000L, columnItem.hash);
    }

    @Test
    public void noSimilarPicturesEndsTheLoadingWithTheEmptyView() throws Exception {
        // A single picture cannot form a group, so the scan must end with no groups and still hide
        // its loading view.
        MediaRows.rows = Arrays.asList(makeImage("DCIM/only.png", blocks(x -> x < 2)));
        SimilarPicActivity list = openRoute(v -> new SimilarToolLauncher(v), SimilarPicActivity.class);
        waitForLoading(list);
        assertTrue(list.groups.isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.file_empty_common_layout).getVisibility());
    }

    // ---- helpers ----

    private <T extends Activity> T open(ActivityController<T> controller) {
        // The controller is recorded for tearDown before setup takes it through create, start and
        // resume.
        controllers.add(controller);
        return controller.setup().get();
    }

    /** Runs the launcher as the tools tab does once storage access is held, and opens the page it starts. */
    private <T extends Activity> T openRoute(Function<View, CategoryClickListener> launcher, Class<T> page) {
        // Calling onSuccess with host stands in for the launcher's callback once storage access
        // has been granted.
        launcher.apply(new View(host)).onSuccess(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // Checks the launcher opened the expected page before building it from the same intent.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return open(Robolectric.buildActivity(page, intent));
    }

    private void waitForLoading(Activity page) throws InterruptedException {
        // A GONE loading layout marks the end of the page's scan.
        idleUntil("the scan", () -> page.findViewById(R.id.feedback_loading_layout).getVisibility() == View.GONE);
        idle(100);
    }

    private static void confirmDelete() {
        // The delete confirmation is the latest dialog shown, so this must run right after the
        // delete button is clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.space_file_delete_btn).performClick();
    }

    private static void tick(RecyclerView list, int position, int checkbox) {
        ((CheckBox) list.findViewHolderForAdapterPosition(position).itemView.findViewById(checkbox)).performClick();
    }

    private static void idle(long millis) {
        // Moving the paused main looper's clock runs every message and frame due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * At most 400 rounds of 50 ms of looper time and 10 ms of real sleep, about 20 s of looper
     * time, before the test fails naming what it waited for.
     */
    private static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            idle(50);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static List<String> paths(List<FileItem> items) {
        List<String> paths = new ArrayList<>();
        for (FileItem item : items) {
            paths.add(item.path);
        }
        return paths;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place in natural order and returns the same list.
        list.sort(null);
        return list;
    }

    private static File makeFile(String path, long length, long ageDays) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // setLength makes a file of the given size filled with zero bytes, so large files cost no
        // writes.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        // Back-dates the file by ageDays whole days from now, which decides its age tab.
        file.setLastModified(System.currentTimeMillis() - ageDays * DAY);
        return file;
    }

    private static File makeContent(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /** 64x64 of 8x8 blocks: block (x, y) white where bright(x) holds or 8x + y is listed, else black. */
    private static Bitmap blocks(java.util.function.IntPredicate bright, int... flipped) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int px = 0; px < 64; px++) {
            for (int py = 0; py < 64; py++) {
                // Each 8x8 pixel square is one block, giving an 8x8 grid of blocks.
                int x = px / 8;
                int y = py / 8;
                boolean white = bright.test(x);
                // A listed block index inverts that block's colour.
                for (int k : flipped) {
                    if (k == 8 * x + y) {
                        white = !white;
                    }
                }
                bitmap.setPixel(px, py, white ? Color.WHITE : Color.BLACK);
            }
        }
        return bitmap;
    }

    private static File makeImage(String path, Bitmap bitmap) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument is ignored and the pixels read back
            // unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void installApp(ShadowPackageManager packages, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The Timestamp is parsed in the default time zone; the page's year-month-day text is
        // asserted from this value.
        info.firstInstallTime = java.sql.Timestamp.valueOf("2024-03-01 10:00:00").getTime();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
    }

    /** The MediaStore of the test: the images' rows, and each image's bytes as its thumbnail. */
    public static final class MediaRows extends ContentProvider {
        /**
         * Static so tests can set it before the scan runs; registerMediaStore resets it before
         * each test.
         */
        static List<File> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the requested columns are filled, and any column not known here is null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                File file = rows.get(i);
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        // The _id is the list index plus one, which openFile turns back into the
                        // index.
                        case "_id": row[c] = i + 1; break;
                        case "_data": row[c] = file.getPath(); break;
                        case "_display_name": row[c] = file.getName(); break;
                        case "mime_type": row[c] = "image/png"; break;
                        case "_size": row[c] = file.length(); break;
                        default: row[c] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The last path segment is the row's _id; an id outside 1 to rows.size() throws
            // IndexOutOfBoundsException.
            File file = rows.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void registerMediaStore() {
        MediaRows.rows = new ArrayList<>();
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }
}
