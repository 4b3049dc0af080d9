/*
 * Runs the boost page. onCreate fills in the memory percent and starts the ScanController3 scan
 * with a BoostScanListener. startBoost, given the running apps, shows their icons in a rotated
 * banner and posts KillStep. Every 500 ms KillStep names the next app and lowers the remaining
 * count. After the last app it shows a success text, and a second later showResult opens the
 * common clean page and finishes. All steps run on the main handler, which onDestroy clears.
 */
package com.daldedex.cleaner.biz_boost;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;

import java.util.List;

import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BannerRadarAdapter;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.BoostBackClickListener;
import app.cleaner.ui.BoostScanListener;
import app.cleaner.ui.CloseConfirmListener;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.RubbishGroup;
import app.cleaner.ui.ScanController3;

/**
 * Phone boost: finds the apps running in the background, ends their background processes while
 * their icons pass by in a radar, one every half second, then opens the boost result (module 1)
 * through "/common/clean".
 */
@Route(path = "/boost/boost")
public class BoostMainActivity extends BaseActivity {
    /** How long each app is shown being closed. */
    public static final long KILL_STEP_MILLIS = 500;

    /**
     * Main-thread handler for every step; onDestroy removes all of its posts, so no step runs on a
     * destroyed page.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public TextView runningAmountText;
    public TextView killText;
    public View killLayout;
    public View successLayout;
    public TextView successText;
    public Banner banner;
    /**
     * Set by startBoost; KillStep and showResult read its size.
     */
    public List<RubbishGroup> runningApps;
    /**
     * Index of the next app KillStep shows, which is also the number already shown; it starts at
     * 0.
     */
    public int killedCount;

    @Override
    public String getPageName() {
        return "boost_main_page";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_main);
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.boost_title));
        findViewById(R.id.title_layout).setOnClickListener(new BoostBackClickListener(this));
        ((TextView) findViewById(R.id.tv_memory_percent)).setText(AppContext.getMemoryUsage() + "%");
        runningAmountText = findViewById(R.id.tv_running_app_amount);
        killLayout = findViewById(R.id.ll_kill_app);
        killText = findViewById(R.id.tv_kill_app_amount);
        successLayout = findViewById(R.id.rl_memory_success);
        successText = findViewById(R.id.tv_memory_success_tips);
        banner = findViewById(R.id.banner_app);

        // If no ScanController3 is registered, no scan starts and the page keeps its first state.
        ScanController3 scanController = ProviderRegistry.get(ScanController3.class);
        if (scanController != null) {
            scanController.setScanListener(new BoostScanListener(this, scanController));
            scanController.startScan();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave at once; the dialog's "next time" does.
        ConfirmDialog2 dialog = new ConfirmDialog2(this, "正在努力加速手机，是否继续？", "继续加速", "下次再来");
        dialog.listener = new CloseConfirmListener(this, dialog);
        AppUtils.showDialogSafely(dialog);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (banner != null) {
            banner.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the running apps, their icons passing by in the radar (the banner is turned 90 degrees
     * to scroll upwards), and closes them one by one on screen.
     */
    public static void startBoost(BoostMainActivity activity, List<RubbishGroup> apps) {
        activity.runningApps = apps;
        // The full count shows first; KillStep lowers it as each app is shown.
        activity.runningAmountText.setText(String.valueOf(apps.size()));
        if (!apps.isEmpty()) {
            activity.banner.setVisibility(View.VISIBLE);
            // Turning the banner 90 degrees makes its sideways scroll run vertically.
            activity.banner.setRotation(90f);
            // The banner moves on every KILL_STEP_MILLIS, the same pace as KillStep, and ignores
            // touches.
            activity.banner.setAdapter(new BannerRadarAdapter(apps))
                    .setLoopTime(KILL_STEP_MILLIS)
                    .setUserInputEnabled(false);
            activity.killLayout.setVisibility(View.VISIBLE);
        }
        // KillStep is posted even for an empty list; it then goes straight to the success text
        // with 0 apps.
        activity.handler.post(new KillStep(activity));
    }

    /**
     * Shows the next app being closed, or once all are, the success text and a second later the
     * result.
     */
    private static class KillStep implements Runnable {
        private final BoostMainActivity activity;

        KillStep(BoostMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            List<RubbishGroup> apps = activity.runningApps;
            // With 3 apps, the steps at 0, 500 and 1000 ms show apps 0, 1 and 2 and set the count
            // to 2, 1 and 0. The step at 1500 ms shows success, and the result opens at 2500 ms.
            if (activity.killedCount < apps.size()) {
                RubbishGroup app = apps.get(activity.killedCount);
                activity.killText.setText(activity.getString(R.string.boosting_killing_app, app.appName));
                activity.killedCount++;
                activity.runningAmountText.setText(String.valueOf(apps.size() - activity.killedCount));
                // The same KillStep reposts itself; it stops only when all apps are shown or the
                // handler is cleared.
                activity.handler.postDelayed(this, KILL_STEP_MILLIS);
                return;
            }
            activity.banner.setVisibility(View.INVISIBLE);
            activity.killLayout.setVisibility(View.INVISIBLE);
            activity.successText.setText(activity.getString(R.string.boost_result_title, apps.size()));
            activity.successLayout.setVisibility(View.VISIBLE);
            activity.handler.postDelayed(() -> showResult(activity), 1000);
        }
    }

    /**
     * Stores the boost time, then opens the result through "/common/clean" and closes the page.
     */
    public static void showResult(BoostMainActivity activity) {
        // The ad is shown first, with a code built from 31 and the open type; if the page is
        // finishing by then, no result is opened.
        AdLoaderFactory.show(activity, AppUtils.toCodeString(31, activity.getOpenType()));
        if (activity.isFinishing()) {
            return;
        }
        // The boost time is stored only when the result is opened.
        KeyValueStore.putLong("key_last_boost_time", System.currentTimeMillis());
        Bundle bundle = new Bundle();
        bundle.putString("common_clean_arg_nav_title", activity.getString(R.string.boost_title));
        bundle.putString("common_clean_arg_title",
                activity.getString(R.string.boost_result_title, activity.runningApps.size()));
        bundle.putString("common_clean_arg_summary", activity.getString(R.string.boost_result_summary));
        // Module type 1 selects the boost result on the common clean page, and the open type is
        // passed on.
        bundle.putInt("key_module_type", 1);
        bundle.putInt("args_open_type_i", activity.getOpenType());
        CommonCleanActivity.start(bundle, activity.getPageName(), activity.getRootFromSource());
        activity.finish();
        // After finishing, 1 is posted on the "key_main_item_state" channel.
        LiveEventBus.get("key_main_item_state", Integer.class).post(1);
    }
}
