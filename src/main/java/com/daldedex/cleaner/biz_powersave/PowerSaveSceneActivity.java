/*
 * Runs a timed power-saving scan screen and then hands off to a result page. onCreate lays out a
 * vertically rotated banner of app items, starts a battery-app scan if the registry provides a
 * scanner, loops a dot animation, plays a Lottie animation and posts a task to run after 2000 ms.
 * The listener and task classes each receive this activity and reach its state through the public
 * static helpers. showAdThenResult shows a cached ad when one exists and otherwise calls
 * openResultPage directly, which builds the result intent and finishes this page. releaseResources
 * stops the animations, the main handler and the banner, and onDestroy calls it.
 */
package com.daldedex.cleaner.biz_powersave;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.daldedex.cleaner.pub.ui.result.scenes.PowerSaveScenesResultActivity;
import com.youth.banner.Banner;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.List;

import app.cleaner.ui.AdLoader2;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.ApkInstaller;
import common.AppBannerAdapter;
import app.cleaner.ui.AppConfig;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import common.BannerDefaults;
import app.cleaner.ui.PowerAppItem;
import app.cleaner.ui.BaseCleanActivity2;
import common.CloseDialogListener;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.CpuTempReader;
import common.DelayedScanTask;
import app.cleaner.ui.PowerSaveTextAnimator2;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.KeyValueStore;
import common.LottieAnimListener;
import app.cleaner.ui.PowerSaveAdListener;
import app.cleaner.ui.PowerSaveScanListener;
import app.cleaner.ui.BatteryAppScanner;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.StorageChecks;
import app.cleaner.ui.StringUtils;

public class PowerSaveSceneActivity extends BaseCleanActivity2 {
    public AppBannerAdapter bannerAdapter;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Banner banner;
    public ValueAnimator dotAnimator;
    public LottieAnimationView lottieView;
    /**
     * Defaults to 20 and is formatted into the result title; setSavedPercent can overwrite it
     * before openResultPage reads it.
     */
    public int savedPercent = 20;
    /**
     * Kept apart from mainHandler: releaseResources clears mainHandler's queue only, so the
     * 2-second task posted here is not removed by it.
     */
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    public TextView loadingText, contentText;
    /**
     * Four trailing-dot suffixes, index 0 (none) to 3 (three dots), used by the dot animator to
     * vary the loading text.
     */
    public String[] dotSuffixes = {"", ".", "..", "..."};

    // 供外部回调类访问的辅助方法
    public static boolean readPaused(PowerSaveSceneActivity activity) {
        // Reads the paused flag inherited from the base activity; checkPaused returns the same
        // value.
        return activity.paused;
    }

    public static void releaseResourcesOf(PowerSaveSceneActivity activity) {
        activity.releaseResources();
    }

    public static boolean checkPaused(PowerSaveSceneActivity activity) {
        return activity.paused;
    }

    public static void openResultPageOf(PowerSaveSceneActivity activity) {
        activity.openResultPage();
    }

    public static void showAdThenResultOf(PowerSaveSceneActivity activity) {
        activity.showAdThenResult();
    }

    public static Handler getDelayHandler(PowerSaveSceneActivity activity) {
        return activity.delayHandler;
    }

    public static Banner getBanner(PowerSaveSceneActivity activity) {
        return activity.banner;
    }

    public static String[] getDotSuffixes(PowerSaveSceneActivity activity) {
        return activity.dotSuffixes;
    }

    public static TextView getLoadingText(PowerSaveSceneActivity activity) {
        return activity.loadingText;
    }

    public static Handler getMainHandler(PowerSaveSceneActivity activity) {
        return activity.mainHandler;
    }

    /**
     * Returns the value it stores so a caller can assign and use it in one expression.
     */
    public static int setSavedPercent(PowerSaveSceneActivity activity, int percent) {
        activity.savedPercent = percent;
        return percent;
    }

    public static void initBannerOf(PowerSaveSceneActivity activity, List list) {
        activity.initBanner(list);
    }

    /**
     * Takes no arguments and returns true in every case.
     */
    public static boolean canShowResult() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate with zero resources so the page appears without an enter
        // transition.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_save_scene);

        // 初始化视图
        lottieView = findViewById(R.id.lottie_anim_power_save);
        loadingText = findViewById(R.id.tv_pwoersave_loading);
        contentText = findViewById(R.id.tv_save_power_content);
        banner = findViewById(R.id.banner_app);

        // 关闭按钮
        View closeBtn = findViewById(R.id.iv_btn_close);
        // Closing does not leave at once: it reports a "close" event and asks for confirmation,
        // and the dialog's listener gets both this activity and the dialog.
        closeBtn.setOnClickListener(v -> {
            reportEvent("close");
            {
                ConfirmDialog2 confirmDialog = new ConfirmDialog2(
                        PowerSaveSceneActivity.this,
                        "正在优化手机耗电问题，是否继续？",
                        "继续优化",
                        "下次再来"
                );
                confirmDialog.listener = new CloseDialogListener(PowerSaveSceneActivity.this, confirmDialog);
                AppUtils.showDialogSafely(confirmDialog);
            }
        });

        // 初始化轮播图（使用默认列表）
        initBanner(BannerDefaults.list);

        // 获取耗电扫描接口并开始扫描
        BatteryAppScanner powerMgr = ProviderRegistry.get(BatteryAppScanner.class);
        // When the registry has no scanner, no scan runs and no listener is attached, but the
        // animations and the delayed task still start.
        if (powerMgr != null) {
            // The listener is attached before startScan so the scan has somewhere to report from
            // its first callback.
            powerMgr.setListener(new PowerSaveScanListener(PowerSaveSceneActivity.this, powerMgr));
            powerMgr.startScan();
        }

        // 启动“扫描中”点点动画
        if (dotAnimator == null) {
            // The null check keeps a single animator. It counts from 0 to 4 over 1000 ms, and the
            // infinite repeat keeps the dots cycling until releaseResources cancels it.
            dotAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
            dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotAnimator.addUpdateListener(new PowerSaveTextAnimator2(PowerSaveSceneActivity.this));
        }
        dotAnimator.start();

        // 启动 Lottie 动画
        lottieView.addAnimatorListener(new LottieAnimListener(PowerSaveSceneActivity.this));
        // The listener is added before playAnimation so it observes the run from the start.
        lottieView.playAnimation();

        // 显示扫描内容文案，数量部分高亮
        String appCountStr = StringUtils.concat(CpuTempReader.getAppCount(), "个");
        String fullText = AppUtils.getFormattedString(R.string.powersave_scaning_content, new Object[]{appCountStr});
        // Colours only the count substring, for example "12个", inside the formatted sentence.
        SpannableString highlighted = AppUtils.highlightText(fullText, appCountStr, AppUtils.getColorById(R.color.color_FCFF09));
        contentText.setText(highlighted);

        // 2 秒后执行下一步
        delayHandler.postDelayed(new DelayedScanTask(PowerSaveSceneActivity.this, 2000L), 2000);
    }

    @Override
    public String getPageName() {
        // Also sent as FROM_SOURCE in the result intent.
        return "power_save_scene_page";
    }

    /**
     * Each member is null-checked, so the method can run even if onCreate stopped early. The
     * animator's listeners are removed before it is cancelled.
     */
    public final void releaseResources() {
        if (dotAnimator != null) {
            dotAnimator.removeAllListeners();
            dotAnimator.cancel();
        }
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.removeAllAnimatorListeners();
        }
        if (mainHandler != null) {
            // A null token removes every pending runnable and message on mainHandler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (banner != null) {
            banner.destroy();
        }
    }

    /**
     * Each call builds a new adapter that replaces the previous one, so a later call, for example
     * through initBannerOf, swaps the list shown.
     */
    public final void initBanner(List<PowerAppItem> bannerItems) {
        bannerAdapter = new AppBannerAdapter(bannerItems);
        // Rotating the view by 90 degrees turns the banner's horizontal paging into vertical
        // scrolling.
        banner.setRotation(90f);
        // The banner loops every 700 ms with a 300 ms scroll. An alpha transformer with minimum 0
        // fades pages in and out, and user input is off, so only auto-play moves it.
        banner.setAdapter(bannerAdapter)
                .setLoopTime(700)
                .setScrollTime(300)
                .addPageTransformer(new AlphaPageTransformer(0.0f))
                .setUserInputEnabled(false);
    }

    /**
     * 跳转到结果页并关闭当前页
     */
    public final void openResultPage() {
        // The isFinishing guard makes repeat calls do nothing once the page has finished,
        // whichever path reaches here first.
        if (!isFinishing()) {
            // 结果页标题与摘要
            String resultTitle = getString(R.string.powersave_result_title, savedPercent);
            // The summary count comes from AppUtils.randomBetween, not from the scan.
            String optimizedCount = getString(R.string.powersave_result_summary, AppUtils.randomBetween(40, 6));

            // 记录最后省电时间
            KeyValueStore.putLong("key_last_save_power_time", System.currentTimeMillis());

            // 跳转到结果页
            Intent intent = new Intent(PowerSaveSceneActivity.this, PowerSaveScenesResultActivity.class);
            // NEW_TASK lets the result page start even though this activity finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("common_clean_result_arg_nav_title", getString(R.string.powersave_title));
            intent.putExtra("common_clean_result_arg_title", resultTitle);
            intent.putExtra("common_clean_result_arg_summary", optimizedCount);
            intent.putExtra("FROM_SOURCE", getPageName());
            intent.putExtra("ROOT_FROM_SOURCE", getRootFromSource());
            intent.putExtra("key_module_type", 7);
            intent.putExtra("args_open_type_i", getOpenType());

            // The result page starts only when all three checks pass. finish runs either way, so
            // if any check fails the page just closes.
            if (ApkInstaller.isReady() && !StorageChecks.check(AppContext.get()) && !AppConfig.blocked) {
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 先尝试展示广告，不可用时直接跳转结果页
     */
    public final void showAdThenResult() {
        // Ad position key built from the codes 7 and 1.
        String adPos = AppUtils.toCodeString(7, 1);
        if (AdLoaderFactory.hasCache(adPos)) {
            AdLoader2 adLoader = AdLoaderFactory.getCached(adPos);
            if (adLoader != null) {
                // 展示广告，后续由监听器处理
                adLoader.show(PowerSaveSceneActivity.this, new PowerSaveAdListener(PowerSaveSceneActivity.this));
            } else {
                // A cache hit that still returns a null loader falls back to the result page, the
                // same as having no cache.
                openResultPage();
            }
        } else {
            openResultPage();
        }
    }

    @Override
    public void onDestroy() {
        // Resources are released before super.onDestroy, while the views still exist.
        releaseResources();
        super.onDestroy();
    }
}
