package com.daldedex.cleaner.biz_optimization;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.daldedex.cleaner.pub.ui.result.scenes.OptScenesResultActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.cleaner.ui.AdEventListener;
import app.cleaner.ui.AdLoader2;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.ApkInstaller;
import app.cleaner.ui.AppConfig;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseCleanActivity2;
import app.cleaner.ui.CloseClickListener2;
import app.cleaner.ui.CloseConfirmListener;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.OptimizationAnimatorListener;
import app.cleaner.ui.ScenesTextAnimatorListener;
import app.cleaner.ui.StorageChecks;
import app.cleaner.ui.StringUtils;

/**
 * Phone optimisation from the lag pop-up (open type 1): the count of apps slowing the phone while
 * the animation plays, then the ad if one is ready, and the scene result (module 2). The result
 * comes when both the animation has ended and the page's time is up, whichever is later.
 */
public class OptimizationScenesActivity extends BaseCleanActivity2 {
    /** The least time the page shows. */
    public static final long SHOW_MILLIS = 2000;

    public Handler handler = new Handler(Looper.getMainLooper());
    public LottieAnimationView lottieView;
    public TextView loadingText;
    public String[] loadingDots = {"", ".", "..", "..."};
    public ValueAnimator dotsAnimator;
    public boolean ready;
    public int optimizedCount = 20;

    public static boolean isReady(OptimizationScenesActivity activity) {
        return activity.ready;
    }

    public static void callShowAdThenResult(OptimizationScenesActivity activity) {
        activity.showAdThenResult();
    }

    public static void callShowConfirmDialog(OptimizationScenesActivity activity) {
        activity.showConfirmDialog();
    }

    public static TextView getLoadingText(OptimizationScenesActivity activity) {
        return activity.loadingText;
    }

    public static String[] getLoadingDots(OptimizationScenesActivity activity) {
        return activity.loadingDots;
    }

    @Override
    public String getPageName() {
        return "optimization_scenes_page";
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the page opens with no enter animation.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimization_scenes);
        lottieView = findViewById(R.id.lottie_anim_opt);
        loadingText = findViewById(R.id.tv_opt_loading);
        findViewById(R.id.iv_btn_close).setOnClickListener(new CloseClickListener2(this));

        // The count found now is the one in the result title; 20 stands when none is found.
        int appCount = CpuTempReader.getAppCount();
        if (appCount > 0) {
            optimizedCount = appCount;
        }
        // The text uses appCount as found, while optimizedCount is what the result title shows.
        String countText = StringUtils.concat(appCount, "个");
        String content = AppUtils.getFormattedString(R.string.optimization_transition_content, countText);
        SpannableString highlighted = AppUtils.highlightText(content, countText, AppUtils.getColorById(R.color.color_FCFF09));
        ((TextView) findViewById(R.id.tv_opt_content)).setText(highlighted);

        // One round through the dots each second, repeating until onDestroy.
        dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
        dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotsAnimator.addUpdateListener(new ScenesTextAnimatorListener(this));
        dotsAnimator.start();

        // Both this listener and ReadyTask can reach showAdThenResult. The check of ready and
        // isAnimating makes the later of the two go on.
        lottieView.addAnimatorListener(new OptimizationAnimatorListener(this));
        lottieView.playAnimation();
        // The 2000 ms start with the animation, not with the first frame drawn.
        handler.postDelayed(new ReadyTask(), SHOW_MILLIS);
    }

    /**
     * The page's time is up. While paused it waits another round, so the result does not open
     * behind another app; then it goes on unless the animation still plays (its end goes on).
     */
    private class ReadyTask implements Runnable {
        @Override
        public void run() {
            // While paused, ready stays false and the check repeats every 2000 ms.
            if (paused) {
                handler.postDelayed(this, SHOW_MILLIS);
                return;
            }
            // Set before the animation check, so the animation's end sees it through isReady.
            ready = true;
            if (!lottieView.isAnimating()) {
                showAdThenResult();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves at once; the dialog's buttons decide.
        showConfirmDialog();
    }

    public final void showConfirmDialog() {
        ConfirmDialog2 dialog = new ConfirmDialog2(this, "正在优化手机卡顿问题，是否继续？", "继续优化", "下次再来");
        dialog.listener = new CloseConfirmListener(this, dialog);
        AppUtils.showDialogSafely(dialog);
    }

    /**
     * Shows the ready ad of module 2 first, if there is one; the result opens when it closes.
     */
    public final void showAdThenResult() {
        // The cache key pairs module 2 with this page's open type.
        AdLoader2<?> ad = AdLoaderFactory.getCached(AppUtils.toCodeString(2, getOpenType()));
        if (ad == null) {
            openResultPage();
            return;
        }
        ad.show(this, new AdEventListener() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // Only closing the ad goes on; being shown or clicked does nothing.
                openResultPage();
            }
        });
    }

    /**
     * Stores the optimisation time and opens the scene result, when the phone is ready for a page
     * (screen on, keyguard not locked, not blocked); the page finishes either way.
     */
    public final void openResultPage() {
        // After finish() this returns, so a second call, e.g. from both the ad's close and the
        // animation's end, stores and opens nothing twice.
        if (isFinishing()) {
            return;
        }
        KeyValueStore.putLong("key_last_optimization_time", System.currentTimeMillis());
        // Posts 2 to the "key_main_item_state" listeners before the result opens.
        LiveEventBus.get("key_main_item_state", Integer.class).post(2);
        Intent intent = new Intent(this, OptScenesResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("common_clean_result_arg_nav_title", getString(R.string.optimization_title));
        intent.putExtra("common_clean_result_arg_title", getString(R.string.optimization_result_title, optimizedCount));
        intent.putExtra("common_clean_result_arg_summary", getString(R.string.optimization_result_summary));
        intent.putExtra("FROM_SOURCE", getPageName());
        intent.putExtra("ROOT_FROM_SOURCE", getRootFromSource());
        intent.putExtra("key_module_type", 2);
        intent.putExtra("args_open_type_i", getOpenType());
        if (ApkInstaller.isReady() && !StorageChecks.check(AppContext.get()) && !AppConfig.blocked) {
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Drops a waiting ReadyTask, which would otherwise run after the page is gone.
        handler.removeCallbacksAndMessages(null);
        if (dotsAnimator != null) {
            dotsAnimator.removeAllListeners();
            dotsAnimator.cancel();
        }
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.removeAllAnimatorListeners();
        }
        super.onDestroy();
    }
}
