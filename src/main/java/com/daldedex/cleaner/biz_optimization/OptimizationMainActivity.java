/*
 * Runs a timed phone optimization screen, then hands off to a shared result page. onCreate binds
 * the views and starts a three-second 0 to 100 progress animator, a looping dots animator and a
 * scan animation. It also asks ProviderRegistry for a ScanController3 to run the scan and loads
 * ads. Listener objects created here receive the activity, and the static methods below take an
 * activity argument, giving outside code access to its fields and to the later steps. showAppList
 * fills the optimized-app list and posts the dots ticker; showResultPage stops the animations,
 * records the time and starts CommonCleanActivity. onDestroy clears the handler and the animators.
 */
package com.daldedex.cleaner.biz_optimization;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AdConfigItem;
import app.cleaner.ui.AdLoader;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AdManager;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CleanActionRegistry;
import app.cleaner.ui.ConfirmDialog2;
import app.DotsUpdateListener;
import app.ExitDialogListener;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.MediaGridAdapter;
import app.cleaner.ui.OptAppAdapter;
import app.cleaner.ui.OptimizationScanListener;
import app.cleaner.ui.ProviderRegistry;
import app.cleaner.ui.RecyclerItemAnimator;
import app.cleaner.ui.RemoveItemTask;
import app.cleaner.ui.RubbishGroup;
import app.cleaner.ui.ScanController3;
import app.ScanPercentUpdateListener;
import app.ScanProgressListener;
import app.TitleClickListener;

@Route(path = "/optimization/optimization")
public class OptimizationMainActivity extends BaseActivity {

    public ValueAnimator secondaryAnimator;
    /**
     * Main-looper handler for the delayed dots ticker; onDestroy removes every task still pending
     * on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Assigned from outside through setProgressAnimator and cancelled in onDestroy; it is separate
     * from the local 0 to 100 animator started in onCreate.
     */
    public ValueAnimator progressAnimator;

    public ValueAnimator dotsAnimator;
    public TextView titleText;
    public TextView detailText;
    public LottieAnimationView scanAnim;
    public LottieAnimationView successAnim;

    public TextView percentageText;
    public TextView loadingText;

    /**
     * Four suffixes, from no dot to three dots.
     */
    public String[] dotSuffixes = {"", ".", "..", "..."};

    public LinearLayout tipLayout;
    public RecyclerView optimizedAppList;
    /**
     * Stays 20 until setOptimizedCount changes it; the value is formatted into the result title.
     */
    public int optimizedCount = 20;
    public TextView appCountText;

    public OptAppAdapter optAdapter;

    public List<RubbishGroup> appItems;
    public RecyclerView appScanList;
    public MediaGridAdapter scanAdapter;
    public GridLayoutManager scanLayoutManager;
    /**
     * One runnable per activity, so the instance showAppList posts can be removed by reference,
     * and onDestroy's handler clear drops it if it is still pending.
     */
    public Runnable dotsTicker = new RemoveItemTask(this);

    public LinearLayout firstAnimLayout;

    @Override
    public void onBackPressed() {
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(this, "正在优化手机卡顿问题，是否继续？", "继续优化", "下次再来");
        confirmDialog2.listener = new ExitDialogListener(this, confirmDialog2);
        AppUtils.showDialogSafely(confirmDialog2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimization_main);
        this.titleText = findViewById(R.id.tv_title);
        this.scanAnim = findViewById(R.id.lottie_anim_view);
        this.successAnim = findViewById(R.id.lottie_anim_opt_success);
        RelativeLayout optRoot = findViewById(R.id.rl_opt_root);
        LinearLayout optTextLayout = findViewById(R.id.layout_opt_text_ll);
        TextView optTextTitle = findViewById(R.id.layout_opt_text_title);
        TextView optTextContent = findViewById(R.id.layout_opt_text_content);
        this.loadingText = findViewById(R.id.tv_opt_loading);
        this.tipLayout = findViewById(R.id.ll_optimization_tip);
        this.percentageText = findViewById(R.id.tv_scan_app_percentage);
        this.appCountText = findViewById(R.id.layout_opt_app_count);
        findViewById(R.id.layout_opt_pivot);
        LinearLayout titleLayout = findViewById(R.id.title_layout);
        this.firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
        this.detailText = findViewById(R.id.tv_opt_detail);
        this.optimizedAppList = findViewById(R.id.rv_app_opt_list);
        this.appScanList = findViewById(R.id.rv_app_scan_list);
        this.scanAdapter = new MediaGridAdapter(this);
        this.appScanList.setAdapter(this.scanAdapter);
        // Two rows scrolling horizontally; scrollToLastItem later moves this grid to its end.
        this.scanLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        this.appScanList.setLayoutManager(this.scanLayoutManager);
        findViewById(R.id.title_layout).setOnClickListener(new TitleClickListener(this));

        this.percentageText.setText("0%");
        // Runs linearly from 0 to 100 over 3000 ms, about 30 ms per percent; both of its listeners
        // receive the activity.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(3000L);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new ScanProgressListener(this));
        valueAnimator.addUpdateListener(new ScanPercentUpdateListener(this));
        valueAnimator.start();

        this.detailText.setText(getString(R.string.optimization_scan_reason));

        // With no ScanController3 registered, no scan is started and only the animations run.
        ScanController3 scanController3 = ProviderRegistry.get(ScanController3.class);
        if (scanController3 != null) {
            scanController3.setScanListener(new OptimizationScanListener(this, scanController3));
            scanController3.startScan();
        }

        this.titleText.setText(getString(R.string.optimization_title));
        // Created only once; onDestroy cancels it and sets it back to null.
        if (this.dotsAnimator == null) {
            // Runs 0 to 4 every second and repeats until it is cancelled in showResultPage or
            // onDestroy.
            this.dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000L);
            this.dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            this.dotsAnimator.addUpdateListener(new DotsUpdateListener(this));
        }
        this.dotsAnimator.start();
        this.scanAnim.playAnimation();

        // Both ad calls use the open type. With no config item, or no loader for its platform,
        // this path loads nothing.
        String str = AppUtils.toCodeString(2, getOpenType());
        AdConfigItem adConfigItem = CleanActionRegistry.get(str).getConfig(str);
        if (adConfigItem != null) {
            AdLoader adLoader = AdLoaderFactory.create(adConfigItem.platform, adConfigItem.placementId, adConfigItem.adId);
            if (adLoader != null) {
                adLoader.load(str, this, null);
            }
        }

        AdManager.getInstance(AppContext.get()).loadAd(AppUtils.getCodeString(2, getOpenType()), this, null, 12);
    }


    public final void scrollToLastItem() {

        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(AppContext.get());
        // Targets itemCount minus one, so 7 items scroll to position 6; the scroller is built with
        // the application context.
        linearSmoothScroller.setTargetPosition(this.scanAdapter.getItemCount() - 1);
        this.scanLayoutManager.startSmoothScroll(linearSmoothScroller);
    }


    @Override
    public void onDestroy() {
        // Each animator is cancelled, stripped of listeners and cleared, and the handler's tasks
        // removed, so no callback fires on this activity after it is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        if (this.dotsAnimator != null) {
            this.dotsAnimator.cancel();
            this.dotsAnimator.removeAllListeners();
            this.dotsAnimator = null;
        }
        if (this.successAnim != null)
            this.successAnim.cancelAnimation();
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            this.progressAnimator.removeAllListeners();
            this.progressAnimator = null;
        }
        if (this.secondaryAnimator != null) {
            this.secondaryAnimator.cancel();
            this.secondaryAnimator.removeAllListeners();
            this.secondaryAnimator = null;
        }
        super.onDestroy();
    }

    /**
     * Stops the dots animator and the scan animation, hides the first animation layout and shows
     * an ad before building the result texts.
     */
    public static void showResultPage(OptimizationMainActivity activity) {
        if (activity.dotsAnimator != null)
            activity.dotsAnimator.cancel();
        activity.firstAnimLayout.setVisibility(View.GONE);
        if (activity.scanAnim != null)
            activity.scanAnim.cancelAnimation();


        AdLoaderFactory.show(activity, AppUtils.toCodeString(31, activity.getOpenType()));
        // The title takes optimizedCount, which is 20 unless setOptimizedCount changed it.
        String title = activity.getString(R.string.optimization_result_title, new Object[]{Integer.valueOf(activity.optimizedCount)});
        String summary = activity.getString(R.string.optimization_result_summary);
        // Leaves without launching the result page, or recording anything, if the activity is
        // already finishing.
        if (!activity.isFinishing()) {
            KeyValueStore.putLong("key_last_optimization_time", System.currentTimeMillis());
            LiveEventBus.get("key_main_item_state", Integer.class).post(2);
            // The bundle carries the navigation title, result title, summary, module type 2 and
            // the open type to CommonCleanActivity; the module type matches the 2 posted on the
            // bus.
            Bundle bundle = new Bundle();
            bundle.putString("common_clean_arg_nav_title", activity.getString(R.string.optimization_title));
            bundle.putString("common_clean_arg_title", title);
            bundle.putString("common_clean_arg_summary", summary);
            bundle.putInt("key_module_type", 2);
            bundle.putInt("args_open_type_i", activity.getOpenType());
            CommonCleanActivity.start(bundle, activity.getPageName(), activity.getRootFromSource());
            // Finishing after the start removes this screen, so going back from the result page
            // skips it.
            activity.finish();
        }
    }

    public static void showAppList(OptimizationMainActivity activity, List<RubbishGroup> appItems) {
        // Switches to the list phase: shows the tip, swaps the detail text and gives the optimized
        // list a vertical layout and a RecyclerItemAnimator.
        activity.tipLayout.setVisibility(View.VISIBLE);
        activity.detailText.setText(activity.getString(R.string.optimization_transition_tip));
        RecyclerViewNoBugLinearLayoutManager recyclerViewNoBugLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(activity);
        recyclerViewNoBugLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        activity.optimizedAppList.setLayoutManager(recyclerViewNoBugLinearLayoutManager);
        activity.optimizedAppList.setItemAnimator(new RecyclerItemAnimator());
        // Shortens the removal animation to 50 ms; getItemAnimator returns the animator set on the
        // line above.
        activity.optimizedAppList.getItemAnimator().setRemoveDuration(50L);
        // Only filled when more than five apps were found, and then with at most six of them
        List<RubbishGroup> resultList = new ArrayList<>();
        if (appItems.size() > 5) {
            int i = 0;
            for (RubbishGroup rubbishGroup : appItems) {
                // With 10 apps, items at i = 0 through 5 are added and the loop breaks when i is
                // 6, giving six rows; with exactly 5 apps the list stays empty.
                if (i > 5)
                    break;
                i++;
                resultList.add(rubbishGroup);
            }
        }
        activity.optAdapter = new OptAppAdapter(activity, resultList);
        activity.optimizedAppList.setAdapter(activity.optAdapter);
        // The ticker first runs 500 ms after the adapter is set, on the main thread.
        activity.handler.postDelayed(activity.dotsTicker, 500L);
    }

    @Override
    public String getPageName() {
        // Also passed to CommonCleanActivity.start as the source page name.
        return "optimization_main_page";
    }

    public static void setAppItems(OptimizationMainActivity activity, List<RubbishGroup> appItems) {
        // Static accessors like this one take the activity as an argument and let outside code
        // read or replace its fields.
        activity.appItems = appItems;
    }

    public static void setProgressAnimator(OptimizationMainActivity activity, ValueAnimator animator) {
        activity.progressAnimator = animator;
    }

    public static ValueAnimator getProgressAnimator(OptimizationMainActivity activity) {
        return activity.progressAnimator;
    }

    public static MediaGridAdapter getScanAdapter(OptimizationMainActivity activity) {
        return activity.scanAdapter;
    }

    public static void scrollActivityToLastItem(OptimizationMainActivity activity) {
        activity.scrollToLastItem();
    }

    public static void setOptimizedCount(OptimizationMainActivity activity, int count) {
        // Must run before showResultPage for the new count to appear in the result title.
        activity.optimizedCount = count;
    }

    public static int getOptimizedCount(OptimizationMainActivity activity) {
        return activity.optimizedCount;
    }

    public static TextView getAppCountText(OptimizationMainActivity activity) {
        return activity.appCountText;
    }

    public static OptAppAdapter getOptAdapter(OptimizationMainActivity activity) {
        return activity.optAdapter;
    }

    public static Handler getHandler(OptimizationMainActivity activity) {
        return activity.handler;
    }

    public static Runnable getDotsTicker(OptimizationMainActivity activity) {
        // Returns the same runnable that showAppList posts, so callers can repost it or remove it
        // by reference.
        return activity.dotsTicker;
    }
}
