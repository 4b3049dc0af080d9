/*
 * Robolectric tests of the privacy-risk scan and fix flow in its home and scene variants. A scan
 * page turns each of three stored MMKV flags that is not set into a risk, in the order protect,
 * paste, address, and after its timed phases either passes the risks to a detail page or goes
 * straight to the result route. The detail page lets risks be ignored and passes the rest to a fix
 * page, which after timed steps sets their flags, may clear the clipboard and opens a result page.
 * Frames are paused, so each test moves the clock through idle() and then checks intents, their
 * extras and the stored MMKV values.
 */
package com.daldedex.cleaner.biz_virus;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daldedex.cleaner.cn.ARouterTestRoutes;
import com.daldedex.cleaner.pub.ui.result.VirusResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.VirusScenesResultActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.DateFormats;
import app.cleaner.ui.Router;
import app.cleaner.ui.ThreadPool;
import app.cleaner.ui.VirusItem;
import app.cleaner.ui.VirusItemType;

import static app.cleaner.ui.VirusItemType.ADDRESS;
import static app.cleaner.ui.VirusItemType.PASTE;
import static app.cleaner.ui.VirusItemType.PROTECT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Unlike the file tests, these pages are not destroyed after each test; the tests that leave a
 * page midway destroy it themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusTest {
    /** Three phases of rows and percent animations, and the half second before the scan hands on. */
    private static final long SCAN_MILLIS = 12000;

    @Before
    public void setUp() {
        // The scan pages run endless animations: frames run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resetRouter() {
        // ARouter tears down its state only in debug mode, so debug mode is switched on first;
        // each test then starts with a fresh router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Moves the clock in steps of a few frames: each step runs the animation frames due by then. */
    private static void idle(long millis) {
        // The clock moves in steps of at most 50 ms, so idle(120) runs 50, 50 and 20 ms and each
        // step's frames run in order.
        for (long step; millis > 0; millis -= step) {
            step = Math.min(millis, 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /**
     * Pages start the next page either from themselves or from the application context, so the
     * page is checked first and the application second.
     */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks the intent exists and targets the expected class before building the page from
        // it.
        assertNotNull("no page was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * true means the risk is already fixed: all three true gives no risks, as the table in the
     * flag test shows.
     */
    private static void setFixed(boolean protect, boolean paste, boolean address) {
        MMKV.defaultMMKV().encode("virus_protect", protect);
        MMKV.defaultMMKV().encode("virus_paste", paste);
        MMKV.defaultMMKV().encode("virus_address", address);
    }

    @SuppressWarnings("unchecked")
    private static List<VirusItemType> risks(Intent intent) {
        // virus_data carries the risk list from page to page, and only the item types are
        // compared.
        return typesOf((List<VirusItem>) intent.getSerializableExtra("virus_data"));
    }

    private static List<VirusItemType> typesOf(List<VirusItem> items) {
        return items.stream().map(item -> item.type).collect(Collectors.toList());
    }

    /**
     * Builds the risk list a previous page would have sent: the title is the enum name, the
     * description empty, and all items share one icon.
     */
    private static Intent withRisks(Class<? extends Activity> page, int openType, VirusItemType... types) {
        ArrayList<VirusItem> items = new ArrayList<>();
        for (VirusItemType type : types) {
            VirusItem item = new VirusItem();
            item.type = type;
            item.title = type.name();
            item.desc = "";
            item.iconRes = R.drawable.virus_icon_open_protect_ic;
            items.add(item);
        }
        return new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("virus_data", items).putExtra("args_open_type_i", openType);
    }

    private static VirusMainActivityNew openScanAsTheHomeButtonDoes() {
        Router.startActivity(RuntimeEnvironment.getApplication(), new Bundle(), "/antivirus/scan", -1);
        // The home route is opened with an empty bundle, so the pages see open type 0.
        return open(VirusMainActivityNew.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clipText() {
        ClipData clip = clipboard().getPrimaryClip();
        // No clip, or a clip with no items, reads as an empty string, which is also how a cleared
        // clipboard shows.
        return clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).getText());
    }

    private static void assertVirusResultRoute(Intent started, String summary, int openType) {
        assertNotNull("no page was opened", started);
        // Every scan or fix that ends at the plain result goes through the /common/clean route
        // with module type 9.
        assertEquals("/common/clean", ARouterTestRoutes.pathOf(started));
        Bundle extras = started.getExtras();
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(9, extras.getInt("key_module_type"));
        // The default of -1 makes a missing open type fail instead of passing as 0.
        assertEquals(openType, extras.getInt("args_open_type_i", -1));
        assertEquals(app.getString(R.string.virus_title), extras.getString("common_clean_arg_nav_title"));
        assertEquals(app.getString(R.string.virus_result_summary), extras.getString("common_clean_arg_title"));
        assertEquals(summary, extras.getString("common_clean_arg_summary"));
    }

    /** Waits for the background count of installed apps the scan pages start. */
    private static void awaitThreadPool() throws InterruptedException {
        // Waits until the executor has completed as many tasks as it has been given, sleeping 5 ms
        // per check.
        while (ThreadPool.instance.executor.getCompletedTaskCount() < ThreadPool.instance.executor.getTaskCount()) {
            Thread.sleep(5);
        }
    }

    private static void install(String packageName, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A system package carries FLAG_SYSTEM and is left out of the user-app count.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scanOpenedFromHomeRunsItsThreePhasesAndListsTheRisksFound() {
        // No flags are set, so all three risks are expected.
        VirusMainActivityNew scan = openScanAsTheHomeButtonDoes();
        assertEquals(scan.getString(R.string.virus_title), scan.titleText.getText().toString());
        // At 5 s the scan is in phase 2 and shows its privacy layout.
        idle(5000);
        assertEquals(2, scan.phase);
        assertEquals(View.VISIBLE, scan.privacyLayout.getVisibility());
        idle(SCAN_MILLIS - 5000);
        assertEquals(3, scan.phase);
        assertEquals(View.VISIBLE, scan.virusResultLayer.getVisibility());
        // At the end of the scan the page finishes itself after starting the detail page.
        assertTrue(scan.isFinishing());

        Intent list = nextStarted(scan);
        // With no flags stored, each flag reads as not fixed, so all three risks are listed in the
        // fixed order.
        assertEquals(Arrays.asList(PROTECT, PASTE, ADDRESS), risks(list));
        VirusDetailActivity detail = open(VirusDetailActivity.class, list);
        idle(100);
        assertEquals("3个风险", detail.riskNumView.getText().toString());
        assertEquals(3, detail.adapter.getItemCount());
        View first = row(detail.findViewById(R.id.recycler), 0);
        // The first row is the protection risk, with its title and description text.
        assertEquals("病毒实时防护未开启", ((TextView) first.findViewById(R.id.tv_open_protect)).getText().toString());
        assertEquals("开启后可实时拦截病毒和恶意应用", ((TextView) first.findViewById(R.id.tv_item_content)).getText().toString());
    }

    @Test
    public void eachUnfixedFlagIsARiskInTheOrderProtectPasteAddress() {
        // Each row gives the protect, paste and address flags, then the risks expected from them.
        Object[][] cases = {
                {true, true, true, List.of()},
                {false, true, true, List.of(PROTECT)},
                {true, false, true, List.of(PASTE)},
                {true, true, false, List.of(ADDRESS)},
                {false, false, false, List.of(PROTECT, PASTE, ADDRESS)}};
        for (Object[] c : cases) {
            setFixed((Boolean) c[0], (Boolean) c[1], (Boolean) c[2]);
            // Both scan pages are built for each case so that their two ways of building the list
            // are held to the same result.
            VirusMainActivityNew scan = Robolectric.buildActivity(VirusMainActivityNew.class).setup().get();
            VirusMainScenesActivity sceneScan = Robolectric.buildActivity(VirusMainScenesActivity.class).setup().get();
            idle(100);
            String flags = Arrays.toString(c);
            assertEquals(flags, c[3], typesOf(VirusMainActivityNew.getResultItems(scan)));
            assertEquals(flags, c[3], typesOf(sceneScan.buildScanItems()));
            // The check for unfixed items is true exactly when the risk list is not empty.
            assertEquals(flags, !((List<?>) c[3]).isEmpty(), VirusMainActivityNew.hasUnprotectedItems(scan));
            assertEquals(flags, !((List<?>) c[3]).isEmpty(), VirusMainScenesActivity.hasUncheckedItems(sceneScan));
            scan.finish();
            sceneScan.finish();
        }
    }

    @Test
    public void scanWithEveryRiskFixedGoesStraightToTheResultWithTheUserAppCount() throws InterruptedException {
        setFixed(true, true, true);
        // Apps already installed without FLAG_SYSTEM are counted first; the two user apps added
        // below bring the expected count to userApps + 2.
        long userApps = RuntimeEnvironment.getApplication().getPackageManager().getInstalledPackages(0).stream()
                .filter(p -> (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0).count();
        install("com.example.notes", false);
        install("com.example.game", false);
        install("com.example.system", true);
        ARouterTestRoutes.add("/common/clean");

        VirusMainActivityNew scan = openScanAsTheHomeButtonDoes();
        // The background count of installed apps must finish before the scan's clock runs, or the
        // summary could read an old count.
        awaitThreadPool();
        idle(SCAN_MILLIS);
        // With every flag set, the scan goes straight to the result route, and its summary holds
        // the user-app count.
        assertVirusResultRoute(nextStarted(scan), scan.getString(R.string.virus_result_title, userApps + 2), 0);
        assertTrue(scan.isFinishing());
    }

    @Test
    public void ignoringARiskAsksFirstThenRemovesItsRowAndFixTakesTheRest() {
        VirusDetailActivity detail = open(VirusDetailActivity.class,
                withRisks(VirusDetailActivity.class, 0, PROTECT, PASTE, ADDRESS));
        RecyclerView list = detail.findViewById(R.id.recycler);
        idle(100);

        // Row 1 is the paste risk; ignoring it first asks in a dialog.
        row(list, 1).findViewById(R.id.btn_ignore_protect).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.btn_cancel).performClick();
        idle(100);
        assertFalse(ask.isShowing());
        // Cancelling closes the dialog and keeps all three risks.
        assertEquals(3, detail.virusList.size());

        row(list, 1).findViewById(R.id.btn_ignore_protect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_clean).performClick();
        idle(100);
        // Confirming removes only the paste risk, and the list, adapter and count text all follow.
        assertEquals(Arrays.asList(PROTECT, ADDRESS), typesOf(detail.virusList));
        assertEquals(2, detail.adapter.getItemCount());
        assertEquals("2个风险", detail.riskNumView.getText().toString());

        detail.cleanButton.performClick();
        Intent fix = nextStarted(detail);
        assertEquals(VirusTransitionActivity.class.getName(), fix.getComponent().getClassName());
        // The fix page gets only the risks left after ignoring, in their order, and the detail
        // page finishes.
        assertEquals(Arrays.asList(PROTECT, ADDRESS), risks(fix));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void ignoringTheLastRiskLeavesNothingToFix() {
        VirusDetailActivity detail = open(VirusDetailActivity.class, withRisks(VirusDetailActivity.class, 0, PASTE));
        idle(100);
        row(detail.findViewById(R.id.recycler), 0).findViewById(R.id.btn_ignore_protect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_clean).performClick();
        idle(100);
        assertEquals("0个风险", detail.riskNumView.getText().toString());
        // With no risks left the fix button is disabled, so nothing can be sent to a fix page.
        assertFalse(detail.cleanButton.isEnabled());
    }

    @Test
    public void fixShowsEachRiskThenSetsItsFlagClearsTheClipboardAndOpensTheResult() {
        // A clip is set first so the test can see the paste fix clear it.
        clipboard().setPrimaryClip(ClipData.newPlainText("", "card number 6222"));
        List<Integer> states = new ArrayList<>();
        LiveEventBus.get("key_main_item_state", Integer.class).observeForever(states::add);
        ARouterTestRoutes.add("/common/clean");
        // The static count set here is the number the result summary shows.
        VirusMainActivityNew.virusCount = 42;

        VirusTransitionActivity fix = open(VirusTransitionActivity.class,
                withRisks(VirusTransitionActivity.class, 0, PASTE, ADDRESS));
        // Each risk takes about a second, and the status text names the risk being worked on.
        assertEquals("正在清理剪切板隐私", fix.detailText.getText().toString());
        idle(1000);
        assertEquals("正在保护通讯录隐私", fix.detailText.getText().toString());
        // At 1 s no flag is set yet; flags are written only when the whole fix ends.
        assertFalse(MMKV.defaultMMKV().decodeBool("virus_paste", false));

        long before = System.currentTimeMillis();
        // By 2.1 s both risks are done: both flags set, protect left unset because it was not in
        // the list, and the clipboard cleared because paste was.
        idle(1100);
        MMKV kv = MMKV.defaultMMKV();
        assertTrue(kv.decodeBool("virus_paste", false));
        assertTrue(kv.decodeBool("virus_address", false));
        assertFalse(kv.decodeBool("virus_protect", false));
        assertEquals("", clipText());
        // The fix count equals the number of risks fixed, 2 here.
        assertEquals(2, kv.decodeInt("virus_fix_count", -1));
        assertTrue(kv.decodeBool("virus_used", false));
        long usedAt = kv.decodeLong("virus_used_time_interval", 0);
        // The time of use is taken when the fix ends, and its formatted copy must use the shared
        // date-time format.
        assertTrue(usedAt >= before && usedAt <= System.currentTimeMillis());
        assertEquals(DateFormats.dateTimeFormat.format(new Date(usedAt)), kv.decodeString("virus_used_time"));
        // A single state event with value 9 is posted for the main page.
        assertEquals(List.of(9), states);
        assertVirusResultRoute(nextStarted(fix), fix.getString(R.string.virus_result_title, 42), 0);
        assertTrue(fix.isFinishing());
    }

    @Test
    public void fixingOnlyTheProtectionSetsOnlyItsFlagAndKeepsTheClipboard() {
        clipboard().setPrimaryClip(ClipData.newPlainText("", "card number 6222"));
        VirusTransitionActivity fix = open(VirusTransitionActivity.class,
                withRisks(VirusTransitionActivity.class, 0, PROTECT));
        // A single risk ends after about 1.1 s.
        idle(1100);
        assertTrue(fix.isFinishing());
        assertTrue(MMKV.defaultMMKV().decodeBool("virus_protect", false));
        assertFalse(MMKV.defaultMMKV().decodeBool("virus_paste", false));
        assertFalse(MMKV.defaultMMKV().decodeBool("virus_address", false));
        // Without the paste risk the clipboard is kept, and the fix count is 1.
        assertEquals("card number 6222", clipText());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("virus_fix_count", -1));
    }

    @Test
    public void leavingEitherFixPageMidwayFixesNothing() {
        clipboard().setPrimaryClip(ClipData.newPlainText("", "card number 6222"));
        // Both fix pages, home and scene, must drop their pending steps when destroyed.
        for (Class<? extends Activity> type : List.of(VirusTransitionActivity.class, VirusTransitionScenesActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, withRisks(type, 0, PASTE, ADDRESS)).setup();
            idle(1000);
            controller.get().finish();
            controller.pause().stop().destroy();
            // 2.5 s after destroy is past where both fixes would have ended, yet no flag is set,
            // the clip stays and no page is started.
            idle(2500);
            assertFalse(MMKV.defaultMMKV().decodeBool("virus_paste", false));
            assertEquals("card number 6222", clipText());
            assertNull(nextStarted(controller.get()));
        }
    }

    @Test
    public void sceneScanListsItsRisksAndTheSceneFixEndsAtTheSceneResult() {
        // Only the paste flag is unset, so the scene scan lists only that risk.
        setFixed(true, false, true);
        VirusMainScenesActivity scan = open(VirusMainScenesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VirusMainScenesActivity.class).putExtra("args_open_type_i", 1));
        idle(SCAN_MILLIS);
        Intent list = nextStarted(scan);
        assertEquals(List.of(PASTE), risks(list));

        VirusDetailScenesActivity detail = open(VirusDetailScenesActivity.class, list);
        assertEquals("1个风险", detail.riskNumView.getText().toString());
        detail.cleanButton.performClick();
        VirusTransitionScenesActivity fix = open(VirusTransitionScenesActivity.class, nextStarted(detail));
        assertEquals(List.of(PASTE), fix.virusList.stream().map(item -> item.type).collect(Collectors.toList()));
        // Long enough for the one-risk scene fix to end and set the paste flag.
        idle(2500);

        assertTrue(MMKV.defaultMMKV().decodeBool("virus_paste", false));
        assertEquals(fix.getString(R.string.virus_transition_title), fix.titleText.getText().toString());
        Intent result = nextStarted(fix);
        // Started with open type 1, the scene fix ends at the scene result page rather than the
        // result route.
        assertEquals(VirusScenesResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(9, result.getIntExtra("key_module_type", 0));
        assertEquals(1, result.getIntExtra("args_open_type_i", 0));
        assertEquals(fix.getString(R.string.virus_result_title, 80), result.getStringExtra("common_clean_result_arg_summary"));
        assertTrue(fix.isFinishing());
    }

    @Test
    public void sceneFixOpenedFromTheAppEndsAtThePlainVirusResult() {
        VirusTransitionScenesActivity fix = open(VirusTransitionScenesActivity.class,
                withRisks(VirusTransitionScenesActivity.class, 0, PROTECT));
        idle(2500);
        // Opened with open type 0, the same scene fix ends at the plain result page.
        assertEquals(VirusResultActivity.class.getName(), nextStarted(fix).getComponent().getClassName());
    }

    @Test
    public void sceneScanWithEveryRiskFixedGoesToTheResult() {
        setFixed(true, true, true);
        ARouterTestRoutes.add("/common/clean");
        VirusMainScenesActivity scan = open(VirusMainScenesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VirusMainScenesActivity.class).putExtra("args_open_type_i", 1));
        idle(SCAN_MILLIS);
        // With every flag set, the scene scan skips the detail page, and its summary uses the
        // scan's own count.
        assertVirusResultRoute(nextStarted(scan), scan.getString(R.string.virus_result_title, scan.virusCount), 1);
    }

    @Test
    public void backOnEitherScanPageAsksWithBothButtonsAndLeaveEndsTheScan() {
        // Each scan page type runs through the same back-press cases.
        for (Class<? extends Activity> type : List.of(VirusMainActivityNew.class, VirusMainScenesActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity page = controller.get();
            // Back opens a confirm dialog rather than leaving.
            page.onBackPressed();
            Dialog ask = ShadowDialog.getLatestDialog();
            TextView stay = ask.findViewById(R.id.btn_dialog_clean);
            TextView leave = ask.findViewById(R.id.btn_cancel);
            assertEquals(View.VISIBLE, stay.getVisibility());
            assertEquals("继续扫描", stay.getText().toString());
            assertEquals(View.VISIBLE, leave.getVisibility());
            assertEquals("下次再来", leave.getText().toString());

            // Staying closes the dialog and lets the scan continue.
            stay.performClick();
            assertFalse(ask.isShowing());
            assertFalse(page.isFinishing());
            // Left in the installed apps phase, before its percent count ends.
            idle(9000);
            page.onBackPressed();
            // Leaving finishes the page, and after destroy the 4 s that remain would have covered
            // the end of the scan, yet nothing is started.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
            assertTrue(page.isFinishing());
            controller.pause().stop().destroy();
            idle(4000);
            assertNull(nextStarted(page));

            // Left in the first phase, the shield's scan line stops with the page
            ActivityController<? extends Activity> early = Robolectric.buildActivity(type).setup();
            idle(2000);
            early.get().finish();
            early.pause().stop().destroy();
            assertFalse((type == VirusMainActivityNew.class ? ((VirusMainActivityNew) early.get()).heightAnimator
                    : ((VirusMainScenesActivity) early.get()).scanLineAnimator).isRunning());
        }
    }

    @Test
    public void checkVirusFlagsIsTrueUntilAllThreeRisksAreFixed() {
        // With no flags stored, all three read as not fixed, so the check is true.
        assertTrue(AppUtils.checkVirusFlags());
        setFixed(true, false, true);
        // One unset flag is enough to keep the check true.
        assertTrue(AppUtils.checkVirusFlags());
        setFixed(true, true, true);
        assertFalse(AppUtils.checkVirusFlags());
    }
}
