/*
 * Runs power save in timed stages. onCreate starts the ripple, asks a ScanController3 from
 * ProviderRegistry to scan, cycles the loading dots and fills the battery over SCAN_MILLIS. When
 * the fill ends, showApps runs and builds icons from scanResults as they stand at that moment, so
 * a scan that has not delivered yet gives an empty grid. showApps fades the grid over FADE_MILLIS
 * and passes a PowerSaveHost to the fade's listener. showResultPage builds the result Bundle from
 * the size of scanResults. The static accessors let the helper classes read and write the page's
 * fields.
 */
package com.daldedex.cleaner.biz_powersave;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.biz_powersave.view.WaterLevelView;
import com.daldedex.cleaner.biz_powersave.view.WaveView;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.BitmapWrapper;
import app.cleaner.ui.DensityUtil;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.MediaGridAdapter;
import app.cleaner.ui.OptAppItem;
import app.cleaner.ui.PowerSaveAnimListener;
import app.cleaner.ui.PowerSaveDialogListener;
import app.cleaner.ui.PowerSaveHost;
import app.cleaner.ui.PowerSaveListener;
import app.cleaner.ui.PowerSaveScanListener2;
import app.cleaner.ui.PowerSaveTextAnimator;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.RubbishGroup;
import app.cleaner.ui.ScanController3;

/**
 * Power save: scans the apps running in the background while the battery fills and ripples,
 * then shows their icons, fades them out, and opens the power-save result (module 7) through
 * "/common/clean".
 */
@Route(path = "/save_power/save_power")
public class PowerSaveMainActivity extends BaseActivity {
    /** How long the battery takes to fill while the scan runs. */
    public static final long SCAN_MILLIS = 3000;
    /** How long the apps take to fade out. */
    public static final long FADE_MILLIS = 1500;

    /**
     * Set through setScanResults and null until then; showApps and showResultPage both allow for
     * null.
     */
    public List<RubbishGroup> scanResults;
    /**
     * Four suffixes, from none to three dots, read through getDots for the loading text.
     */
    public String[] dots = {"", ".", "..", "..."};
    public TextView loadingText;
    public WaveView waveView;
    public WaterLevelView waterLevelView;
    public RecyclerView appList;
    public ValueAnimator dotsAnimator;
    public ValueAnimator levelAnimator;
    /**
     * Null when no ScanController3 is registered; then no scan starts here.
     */
    public ScanController3 scanController;

    public static List<RubbishGroup> getScanResults(PowerSaveMainActivity activity) {
        return activity.scanResults;
    }

    public static void setScanResults(PowerSaveMainActivity activity, List<RubbishGroup> results) {
        activity.scanResults = results;
    }

    public static TextView getLoadingText(PowerSaveMainActivity activity) {
        return activity.loadingText;
    }

    public static String[] getDots(PowerSaveMainActivity activity) {
        return activity.dots;
    }

    @Override
    public String getPageName() {
        return "power_save_main_page";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_save_main);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.powersave_title));
        // The whole title bar acts as back, and back opens the retain dialog instead of leaving.
        findViewById(R.id.title_layout).setOnClickListener(v -> onBackPressed());
        loadingText = findViewById(R.id.tv_pwoersave_loading);
        waveView = findViewById(R.id.wave_view);
        waterLevelView = findViewById(R.id.water_level);
        appList = findViewById(R.id.rv_power_save_app);
        // White rings from the battery's edge outwards.
        waveView.setStyle(Paint.Style.STROKE);
        waveView.setColor(Color.WHITE);
        // 80dp converted to pixels, e.g. 240px at density 3.
        waveView.setInitialRadius(DensityUtil.dpToPx(80));
        waveView.start();

        // Both listeners deliver the apps: PowerSaveListener keeps the scan's first result, and
        // PowerSaveScanListener2, told when the scan is done, reads them again with their icons.
        scanController = ProviderRegistry.get(ScanController3.class);
        // With no controller the animations still run, the grid is empty and the result title
        // falls back to 20.
        if (scanController != null) {
            scanController.setScanListener(new PowerSaveListener(this, scanController));
            scanController.addListener(new PowerSaveScanListener2(this, scanController));
            // Both listeners are attached before startScan so that none of the scan's callbacks
            // arrive before a listener is there.
            scanController.startScan();
        }

        // One run from 0 to 4 per second, repeating, moves the dots once round each second.
        dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
        dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotsAnimator.addUpdateListener(new PowerSaveTextAnimator(this));
        dotsAnimator.start();

        // The fill time is fixed at 3 seconds and does not wait for the scan; setProgress receives
        // the fraction from 0 to 1.
        levelAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(SCAN_MILLIS);
        levelAnimator.addUpdateListener(animation -> waterLevelView.setProgress((float) animation.getAnimatedValue()));
        levelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The fill can end while the page is already finishing; building the grid is then
                // skipped.
                if (!isFinishing()) {
                    showApps();
                }
            }
        });
        levelAnimator.start();
    }

    /**
     * Shows the icons of the apps found, then fades them out; the end of the fade opens the
     * result.
     */
    public final void showApps() {
        // Stops the dots before hiding the scan block they animate.
        dotsAnimator.cancel();
        findViewById(R.id.ll_power_save_scan).setVisibility(View.GONE);
        MediaGridAdapter adapter = new MediaGridAdapter(this);
        List<OptAppItem> items = new ArrayList<>();
        if (scanResults != null) {
            for (RubbishGroup group : scanResults) {
                // Groups without an icon are skipped, so 8 groups with 6 icons show 6 items.
                if (group.icon != null) {
                    items.add(new OptAppItem(new BitmapWrapper(group.icon)));
                }
            }
        }
        // Five icons per row.
        appList.setLayoutManager(new GridLayoutManager(this, 5));
        appList.setAdapter(adapter);
        adapter.setItems(items, true);
        appList.setVisibility(View.VISIBLE);

        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(FADE_MILLIS);
        // fillAfter keeps the grid at alpha 0 after the fade, so the icons do not reappear while
        // the result opens.
        fade.setFillAfter(true);
        fade.setAnimationListener(new PowerSaveAnimListener(new PowerSaveHost(this)));
        appList.startAnimation(fade);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; the dialog's "next time" does.
        ConfirmDialog2 dialog = new ConfirmDialog2(this, "正在优化手机耗电问题，是否继续？", "继续优化", "下次再来");
        dialog.listener = new PowerSaveDialogListener(this, dialog);
        AppUtils.showDialogSafely(dialog);
    }

    @Override
    public void onDestroy() {
        if (dotsAnimator != null) {
            dotsAnimator.cancel();
        }
        if (levelAnimator != null) {
            // Listeners are removed before cancel, because cancel also delivers onAnimationEnd,
            // which would otherwise call showApps during destroy.
            levelAnimator.removeAllListeners();
            levelAnimator.cancel();
        }
        if (waveView != null) {
            waveView.stop();
        }
        if (appList != null) {
            appList.clearAnimation();
        }
        super.onDestroy();
    }

    /**
     * Stores the power-save time, then opens the result through "/common/clean" and closes the
     * page. The count in the title is that of the apps found, 20 when none were.
     */
    public static void showResultPage(PowerSaveMainActivity activity) {
        // The ad call comes before the isFinishing check, so it is made even when the page is
        // closing; only the result is then skipped.
        AdLoaderFactory.show(activity, AppUtils.toCodeString(31, activity.getOpenType()));
        if (activity.isFinishing()) {
            return;
        }
        // Counts every group, e.g. 7 groups give 7, including groups without icons that showApps
        // left out; null or empty gives 20.
        int count = activity.scanResults != null && !activity.scanResults.isEmpty() ? activity.scanResults.size() : 20;
        KeyValueStore.putLong("key_last_save_power_time", System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putString("common_clean_arg_nav_title", activity.getString(R.string.powersave_title));
        bundle.putString("common_clean_arg_title", activity.getString(R.string.powersave_result_title, count));
        bundle.putString("common_clean_arg_summary",
                activity.getString(R.string.powersave_result_summary, AppUtils.randomBetween(40, 6)));
        // Module type 7 marks the power-save result, and the page's open type is passed through.
        bundle.putInt("key_module_type", 7);
        bundle.putInt("args_open_type_i", activity.getOpenType());
        CommonCleanActivity.start(bundle, activity.getPageName(), activity.getRootFromSource());
        // The page finishes right after starting the result, so back from the result does not
        // return to the scan.
        activity.finish();
    }
}
