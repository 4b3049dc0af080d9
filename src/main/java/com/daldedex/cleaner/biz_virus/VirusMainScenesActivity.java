/*
 * Runs a three-step scan screen. The phone step and the privacy step each fill four progress rows
 * one after another and mark each row with a done or warning icon; a third step then starts its
 * own counter and loading bar. currentStep, currentProgressBars and currentCompleteIcons hold the
 * active step: showPrivacyStep swaps in the privacy arrays, and ScanItemEndListener chains
 * animateScanItem row by row, showing the step's result view after the last row. The protect,
 * address and paste flags choose done or warning. A scan line, a dots animator and a percent
 * counter run alongside, and onDestroy stops them.
 */
package com.daldedex.cleaner.biz_virus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.daldedex.cleaner.common.view.AnimImageView;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AdConfigItem;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AdLoadManager;
import app.cleaner.ui.AdLoader;
import app.cleaner.ui.AdManager;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CleanActionRegistry;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.VirusMainAnimatorListener;
import support.CountUpdateListener;
import support.DecorReadyRunnable;
import app.cleaner.ui.DensityUtil;
import support.DotsUpdateListener;
import app.cleaner.ui.VirusDialogCallback;
import app.cleaner.ui.VirusMainRunnable;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.VirusScanRunnable;
import app.cleaner.ui.ViewSlideAnimatorListener;
import app.cleaner.ui.ThreadPool;
import support.TitleClickListener;
import app.cleaner.ui.VirusItem;
import app.cleaner.ui.VirusItemType;

public class VirusMainScenesActivity extends BaseActivity {
    /**
     * Made visible when ScanStartRunnable starts the scan line, 300 ms after onCreate.
     */
    public AnimImageView hotTempImage;
    public ImageView scanImage;
    /**
     * The scan line itself: ScanHeightUpdateListener changes this view's height on every frame.
     */
    public RelativeLayout shieldRiskLayout;
    /**
     * Captured from shieldRiskLayout in ScanStartRunnable before the scan line animator starts. It
     * must be set first, because the update listener writes the height into this object and
     * reapplies it.
     */
    public FrameLayout.LayoutParams scanLineParams;
    /**
     * Direction of the scan line, flipped on each repeat. When false the height grows from 0 to
     * 211 dp; when true it shrinks from 211 dp back to 0.
     */
    public boolean reversed = false;

    /**
     * Written on a ThreadPool thread with the size of AppContext.getAppList(true), and read on the
     * main thread by openResultPage for the summary text. It stays 0 if the count has not finished
     * by then.
     */
    public int virusCount = 0;
    /**
     * Every delayed step is posted to this main-looper handler, so the single
     * removeCallbacksAndMessages(null) in onDestroy drops all of them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public RelativeLayout firstAnimLayout;
    public TextView loadingText;
    public TextView detailText;

    public LinearLayout phoneScanWrapper;
    public ProgressBar phoneProgressBar1;
    public ProgressBar phoneProgressBar2;
    public ProgressBar phoneProgressBar3;
    public ProgressBar phoneProgressBar4;
    /**
     * Rows of step 1. Index i pairs bar i with phoneCompleteIcons[i] and with child i of
     * phoneScanWrapper, which animateScanItem fades out. The array order therefore sets the scan
     * order.
     */
    public ProgressBar[] phoneProgressBars;

    public ImageView phoneCompleteIcon1;
    public ImageView phoneCompleteIcon2;
    public ImageView phoneCompleteIcon3;
    public ImageView phoneCompleteIcon4;
    public ImageView[] phoneCompleteIcons;


    public LinearLayout privacyWrapper;
    public ProgressBar privacyProgressBar1;
    public ProgressBar privacyProgressBar2;
    public ProgressBar privacyProgressBar3;
    public ProgressBar privacyProgressBar4;
    public ProgressBar[] privacyProgressBars;

    public ImageView privacyCompleteIcon1;
    public ImageView privacyCompleteIcon2;
    public ImageView privacyCompleteIcon3;
    public ImageView privacyCompleteIcon4;
    /**
     * Step 2 counterparts of the phone arrays, paired by index the same way and with child i of
     * privacyWrapper.
     */
    public ImageView[] privacyCompleteIcons;

    /**
     * Point at the arrays of the step being animated. animateScanItem reads the bars when it
     * starts a row, and ScanItemEndListener reads the icons when that row ends.
     */
    public ProgressBar[] currentProgressBars;
    public ImageView[] currentCompleteIcons;


    // 三个阶段结果
    public FrameLayout phoneScanResult;
    public FrameLayout privacyScanResult;
    public FrameLayout virusRiskResult;

    public FrameLayout phoneScanning;
    public FrameLayout privacyScanning;
    public FrameLayout virusRiskScanning;

    /**
     * A true flag gives its row a done icon, and a false flag a warning icon plus a VirusItem in
     * buildScanItems. Protect and address are loaded from MMKV in onCreate.
     */
    public boolean pasteChecked = false;
    public boolean addressChecked = false;
    public boolean protectChecked = false;

    public LottieAnimationView successAnimation;
    public ProgressBar leakLoadingBar;
    public ProgressBar scanLoadingBar;
    public TextView appCountText;
    public ProgressBar virusLoadingBar;
    /**
     * Keeps the latest percent counter so onDestroy can cancel it; each startCountAnimation call
     * overwrites it.
     */
    public ValueAnimator progressAnimator;
    /**
     * 1 is the phone step, 2 the privacy step and 3 the final step. It decides which flag feeds
     * which row and which result view appears when a step ends.
     */
    public int currentStep = 1;
    /**
     * One entry for each value, 0 to 3, that dotsAnimator produces.
     */
    public String[] dotsSuffixes = {"", ".", "..", "..."};
    public ValueAnimator dotsAnimator;
    public TextView titleText;
    /**
     * Both scan line listeners are created once and reused by startScanLineAnimation.
     */
    public ValueAnimator.AnimatorUpdateListener scanUpdateListener = new ScanHeightUpdateListener();
    public ValueAnimator scanLineAnimator;
    public Animator.AnimatorListener scanRepeatListener = new ScanRepeatListener();

    @Override
    public void onBackPressed() {
        // Back does not call super. It only shows this dialog, and VirusDialogCallback decides
        // what each button does.
        ConfirmDialog2 confirmDialog = new ConfirmDialog2(this, "正在努力扫描手机隐患，是否继续？", "继续扫描", "下次再来");
        confirmDialog.listener = new VirusDialogCallback(this, confirmDialog);
        AppUtils.showDialogSafely(confirmDialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Zero enter and exit animations, so the screen appears without a transition.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_main_new);
        titleText = findViewById(R.id.tv_title);
        successAnimation = findViewById(R.id.lottie_anim_virus_success);
        RelativeLayout rlRoot = findViewById(R.id.rl_virus_root);
        scanImage = findViewById(R.id.img_virus_scan);
        LinearLayout layoutTextLl = findViewById(R.id.layout_virus_text_ll);
        TextView layoutTextTitle = findViewById(R.id.layout_virus_text_title);
        TextView layoutTextContent = findViewById(R.id.layout_virus_text_content);
        loadingText = findViewById(R.id.tv_virus_loading);
        appCountText = findViewById(R.id.layout_opt_app_count);
        View layoutVirusPivot = findViewById(R.id.layout_virus_pivot);
        LinearLayout titleLayout = findViewById(R.id.title_layout);
        // 首页第一个扫描动画区域
        firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);


        phoneScanWrapper = findViewById(R.id.ll_wrapper);
        detailText = findViewById(R.id.tv_virus_detail);

        phoneCompleteIcon1 = findViewById(R.id.iv_complete_1);
        phoneProgressBar1 = findViewById(R.id.line_process1);

        phoneCompleteIcon2 = findViewById(R.id.iv_complete_2);
        phoneProgressBar2 = findViewById(R.id.line_process2);

        phoneCompleteIcon3 = findViewById(R.id.iv_complete_3);
        phoneProgressBar3 = findViewById(R.id.line_process3);

        phoneCompleteIcon4 = findViewById(R.id.iv_complete_4);
        phoneProgressBar4 = findViewById(R.id.line_process4);
        phoneProgressBars = new ProgressBar[]{phoneProgressBar1, phoneProgressBar2, phoneProgressBar3, phoneProgressBar4};
        phoneCompleteIcons = new ImageView[]{phoneCompleteIcon1, phoneCompleteIcon2, phoneCompleteIcon3, phoneCompleteIcon4};


        privacyWrapper = findViewById(R.id.ll_privacy_view);
        privacyCompleteIcon1 = findViewById(R.id.iv_complete_privacy_1);
        privacyProgressBar1 = findViewById(R.id.line_privacy_process1);

        privacyCompleteIcon2 = findViewById(R.id.iv_complete_privacy_2);
        privacyProgressBar2 = findViewById(R.id.line_privacy_process2);

        privacyCompleteIcon3 = findViewById(R.id.iv_complete_privacy_3);
        privacyProgressBar3 = findViewById(R.id.line_privacy_process3);

        privacyCompleteIcon4 = findViewById(R.id.iv_complete_privacy_4);
        privacyProgressBar4 = findViewById(R.id.line_privacy_process4);
        privacyProgressBars = new ProgressBar[]{privacyProgressBar1, privacyProgressBar2, privacyProgressBar3, privacyProgressBar4};
        privacyCompleteIcons = new ImageView[]{privacyCompleteIcon1, privacyCompleteIcon2, privacyCompleteIcon3, privacyCompleteIcon4};

        // The scan starts on the phone rows; showPrivacyStep later switches these references to
        // the privacy arrays.
        currentProgressBars = phoneProgressBars;
        currentCompleteIcons = phoneCompleteIcons;


        // 三个阶段结果
        phoneScanResult = findViewById(R.id.fl_phone_scan_result);
        privacyScanResult = findViewById(R.id.fl_privacy_scan_result);
        virusRiskResult = findViewById(R.id.fl_virus_risk_result);

        phoneScanning = findViewById(R.id.fl_phone_scan_ing);
        privacyScanning = findViewById(R.id.fl_privacy_scan_ing);
        virusRiskScanning = findViewById(R.id.fl_virus_risk_ing);

        leakLoadingBar = findViewById(R.id.progress_leak_oval_loading);
        scanLoadingBar = findViewById(R.id.progress_oval_loading);
        virusLoadingBar = findViewById(R.id.progress_virus_oval_loading);

        hotTempImage = findViewById(R.id.img_temp_hot);

        findViewById(R.id.title_layout).setOnClickListener(new TitleClickListener(this));


        // Posting to the decor view defers DecorReadyRunnable until the view's message queue runs
        // it, after setContentView.
        getWindow().getDecorView().post(new DecorReadyRunnable(this));

        // Both flags default to false when the key is missing, so a fresh install shows warnings
        // for those rows.
        protectChecked = MMKV.defaultMMKV().decodeBool("virus_protect", false);
        addressChecked = MMKV.defaultMMKV().decodeBool("virus_address", false);

        shieldRiskLayout = findViewById(R.id.rl_shield_risk);
        // The scan line starts at 300 ms and VirusMainRunnable runs at 500 ms, both on the main
        // handler.
        handler.postDelayed(new ScanStartRunnable(), 300);

        handler.postDelayed(new VirusMainRunnable(this), 500);
        // The app list is fetched off the main thread; the result is only kept in virusCount.
        ThreadPool.instance.execute(0, () -> virusCount = AppContext.getAppList(true).size());
        // Registers an empty callback with the shared loader list before asking it to load.
        AdLoadManager.getInstance().loaders.add(it -> {
        });
        AdLoadManager.getInstance().loadAd();
        titleText.setText(getString(R.string.virus_title));
        //文案dots动画
        if (dotsAnimator == null) {
            dotsAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotsAnimator.addUpdateListener(new DotsUpdateListener(this));
        }
        dotsAnimator.start();
    }

    @Override
    public void onDestroy() {
        if (progressAnimator != null) progressAnimator.cancel();
        if (successAnimation != null) successAnimation.cancelAnimation();
        // Clearing the handler keeps pending runnables such as ScanStartRunnable and
        // VirusScanRunnable from touching views after destroy.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (dotsAnimator != null) dotsAnimator.cancel();
        if (scanLineAnimator != null) scanLineAnimator.cancel();

        AppUtils.cancelAnimations();
        super.onDestroy();
    }

    /**
     * Counts 0 to 100 over 3000 ms with a linear interpolator, about one percent every 30 ms. The
     * text is reset to 0% first, and nothing runs once the activity is finishing.
     */
    public final void startCountAnimation() {
        if (isFinishing()) return;
        appCountText.setText("0%");
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator = valueAnimator;
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addListener(new VirusMainAnimatorListener(this));
        valueAnimator.addUpdateListener(new CountUpdateListener(this));
        valueAnimator.start();
    }

    public final void startScanLineAnimation(int scanDuration) {
        // Values are dp, later converted by DensityUtil.dp2px. With scanDuration 5000, each grow
        // or shrink pass lasts 5 s, and ScanRepeatListener flips the direction between passes.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 211);
        animator.setInterpolator(new LinearInterpolator());
        scanLineAnimator = animator;
        scanLineAnimator.setDuration(scanDuration);
        scanLineAnimator.addUpdateListener(scanUpdateListener);
        scanLineAnimator.addListener(scanRepeatListener);
        scanLineAnimator.setRepeatCount(536870911);
        scanLineAnimator.start();
    }

    /**
     * The parameter named imageView is a ProgressBar. It is made visible and spun by the
     * rotate_loading view animation, which is loaded through the application context; the linear
     * interpolator keeps the spin at an even speed.
     */
    public final void showLoadingBar(ProgressBar imageView, Context context) {
        imageView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.rotate_loading);
        animation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(animation);
    }

    /**
     * Fills bar index from 0 to 100 in 800 ms, then fades child index of hideWrapper over 400 ms.
     * The end listener sits on the fill, so the next row starts while the fade is still running.
     */
    public final void animateScanItem(int index, ViewGroup hideWrapper) {
        ObjectAnimator animator1 = ObjectAnimator.ofInt(currentProgressBars[index], "progress", 0, 100);
        // value means the row shows a done icon. In step 1 only row 2 depends on protectChecked;
        // in step 2 row 0 uses addressChecked and row 2 uses pasteChecked; all other rows are
        // done. For example, step 2, index 0 with addressChecked false gives a warning.
        boolean value = true;
        if (currentStep == 1) {
            if (index == 2) {
                value = protectChecked;
            }
        } else if (currentStep == 2) {
            if (index == 0) {
                value = addressChecked;
            } else if (index == 2) {
                value = pasteChecked;
            }
        }
        animator1.addListener(new ScanItemEndListener(index, value, hideWrapper));
        animator1.setDuration(800);

        // 处理待扫描图标动画
        View scanItem = hideWrapper.getChildAt(index);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(scanItem, View.ALPHA, 1f, 0f);
        fadeOut.setDuration(400);
        fadeOut.addListener(new ViewSlideAnimatorListener(index, scanItem, hideWrapper));
        AnimatorSet animatorSet = new AnimatorSet();
        // before() starts the fade only after the fill has ended.
        animatorSet.play(animator1).before(fadeOut);
        animatorSet.start();
    }

    /**
     * The ad call runs before the finishing check, so it happens even when the page is already
     * closing. Otherwise the method stores the current time as the last cool-down time and passes
     * titles, a summary formatted with virusCount, module type 9 and the open type to
     * CommonCleanActivity, then closes this screen.
     */
    private void openResultPage() {
        AdLoaderFactory.show(this, AppUtils.toCodeString(31, getOpenType()));
        if (!isFinishing()){
            Bundle bundle = new Bundle();
            KeyValueStore.putLong("key_last_cool_down_time", System.currentTimeMillis());
            bundle.putString("common_clean_arg_nav_title", getString(R.string.virus_title));
            bundle.putString("common_clean_arg_title", getString(R.string.virus_result_summary));
            bundle.putString("common_clean_arg_summary", getString(R.string.virus_result_title, virusCount));
            bundle.putInt("key_module_type", 9);
            bundle.putInt("args_open_type_i", getOpenType());
            CommonCleanActivity.start(bundle, this.getPageName(), getRootFromSource());
            finish();
        }
    }

    /**
     * The order matters: the arrays and currentStep must change before animateScanItem(0,
     * privacyWrapper). The row mapping reads currentStep, and the end listener reads
     * currentCompleteIcons. The counter restarts from 0%.
     */
    private void showPrivacyStep() {
        currentProgressBars = privacyProgressBars;
        currentCompleteIcons = privacyCompleteIcons;
        privacyWrapper.setVisibility(View.VISIBLE);
        phoneScanWrapper.setVisibility(View.GONE);
        this.currentStep = 2;
        detailText.setText(getResources().getString(R.string.virus_privacy_title));
        startCountAnimation();
        showLoadingBar(scanLoadingBar, this);
        animateScanItem(0, privacyWrapper);
        // Preloads an ad with code 9 through the config registered in CleanActionRegistry. Nothing
        // loads when there is no config or no loader for the platform.
        String str = AppUtils.toCodeString(9, getOpenType());
        AdConfigItem config = CleanActionRegistry.get(str).getConfig(str);
        if (config != null) {
            AdLoader adLoader = AdLoaderFactory.create(config.platform, config.placementId, config.adId);
            if (adLoader != null) {
                adLoader.load(str, this, null);
            }
        }

    }

    /**
     * Step 3 hides both row wrappers and animates no rows; only the counter and virusLoadingBar
     * run.
     */
    private void showVirusStep() {
        privacyWrapper.setVisibility(View.GONE);
        phoneScanWrapper.setVisibility(View.GONE);
        this.currentStep = 3;
        detailText.setText(getResources().getString(R.string.virus_phone_app_title));
        startCountAnimation();
        showLoadingBar(virusLoadingBar, this);
        // The last argument is 40 when the open type is 1 and 10 otherwise.
        AdManager.getInstance(AppContext.get()).loadAd(AppUtils.getCodeString(9, getOpenType()), this, null, getOpenType() == 1 ? 40 : 10);
    }

    /**
     * Adds one item for each flag still false, in the order protect, paste, address. All three
     * true gives an empty list, and all false gives three items.
     */
    public final List<VirusItem> buildScanItems() {
        List<VirusItem> virusItems = new ArrayList<>();
        if (!protectChecked) {
            VirusItem item = new VirusItem();
            item.type = VirusItemType.PROTECT;
            item.title = "病毒实时防护未开启";
            item.desc = "开启后可实时拦截病毒和恶意应用";
            item.iconRes = R.drawable.virus_icon_open_protect_ic;
            virusItems.add(item);
        }

        if (!pasteChecked) {
            VirusItem item = new VirusItem();
            item.type = VirusItemType.PASTE;
            item.title = "剪切板存在隐私内容";
            item.desc = "剪切板内容可能被其他应用读取";
            item.iconRes = R.drawable.virus_icon_shear_plate_ic;
            virusItems.add(item);
        }

        if (!addressChecked) {
            VirusItem item = new VirusItem();
            item.type = VirusItemType.ADDRESS;
            item.title = "通讯录存在泄露风险";
            item.desc = "通讯录信息可能被恶意应用读取";
            item.iconRes = R.drawable.virus_icon_address_book_ic;
            virusItems.add(item);
        }
        return virusItems;
    }

    // true while any of the protection checks is still off
    boolean hasUncheckedItems() {
        return !addressChecked || !protectChecked || !pasteChecked;
    }

    @Override
    public String getPageName() {
        return "virus_main_scenes_page";
    }

    /**
     * Static bridges that let helper classes outside this one reach fields and private steps.
     */
    public static void showLoadingBar(VirusMainScenesActivity activity, ProgressBar progressBar, Context context) {
        activity.showLoadingBar(progressBar, context);
    }

    public static ProgressBar getLeakLoadingBar(VirusMainScenesActivity activity) {
        return activity.leakLoadingBar;
    }

    public static void startCountAnimationOf(VirusMainScenesActivity activity) {
        activity.startCountAnimation();
    }

    public static void animateScanItem(VirusMainScenesActivity activity, int index, ViewGroup group) {
        activity.animateScanItem(index, group);
    }

    public static LinearLayout getPhoneScanWrapper(VirusMainScenesActivity activity) {
        return activity.phoneScanWrapper;
    }

    public static void showPrivacyStep(VirusMainScenesActivity activity) {
        activity.showPrivacyStep();
    }

    public static int getScanState(VirusMainScenesActivity activity) {
        return activity.currentStep;
    }

    public static FrameLayout getResultView(VirusMainScenesActivity activity) {
        return activity.virusRiskResult;
    }

    public static FrameLayout getScanView(VirusMainScenesActivity activity) {
        return activity.virusRiskScanning;
    }

    /**
     * Returns the dots animator, not scanLineAnimator.
     */
    public static ValueAnimator getScanAnimator(VirusMainScenesActivity activity) {
        return activity.dotsAnimator;
    }

    public static Handler getMainHandler(VirusMainScenesActivity activity) {
        return activity.handler;
    }

    public static boolean hasUncheckedItems(VirusMainScenesActivity activity) {
        return activity.hasUncheckedItems();
    }

    public static void openResultPage(VirusMainScenesActivity activity) {
        activity.openResultPage();
    }

    /**
     * Attached to each row's fill animator. index is incremented here only to pick the next row;
     * animateScanItem then creates a fresh listener for that row.
     */
    public class ScanItemEndListener extends AnimatorListenerAdapter {
        public final VirusMainScenesActivity self = VirusMainScenesActivity.this;

        public final ViewGroup container;
        public final boolean complete;
        public int index;

        public ScanItemEndListener(int index, boolean complete, ViewGroup container) {
            this.index = index;
            this.complete = complete;
            this.container = container;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // No icons change and no chaining happens once the activity is finishing.
            if (isFinishing()) return;
            currentCompleteIcons[index].setVisibility(View.VISIBLE);
            if (complete) {
                currentCompleteIcons[index].setImageResource(R.drawable.virus_icon_white_complete);
            } else {
                currentCompleteIcons[index].setImageResource(R.drawable.virus_icon_scan_warn);
            }
            index++;
            // Chains while rows remain: with four icons, rows 0 to 3 run in turn, and after row 3
            // index is 4 and the step ends.
            if (currentCompleteIcons.length > index) {
                animateScanItem(index, container);
            } else {
                // At the end of step 1 the result view fades in over 500 ms. A false protect flag
                // swaps its content for the big warning background, and VirusScanRunnable follows
                // 500 ms later.
                if (currentStep == 1) {
                    // 手机App安全结束  隐私保护 隐私防护下个阶段
                    phoneScanResult.setVisibility(View.VISIBLE);
                    if (!protectChecked) {
                        phoneScanResult.removeAllViews();
                        phoneScanResult.setBackground(AppContext.get().getResources().getDrawable(R.drawable.virus_icon_scan_warn_big));
                    }
                    phoneScanning.setVisibility(View.INVISIBLE);
                    AppUtils.fadeView(phoneScanResult, 0.0f, 1.0f, 500);
                    handler.postDelayed(new VirusScanRunnable(this), 500);
                } else if (currentStep == 2) {
                    // At the end of step 2 the big warning shows if address or paste is unchecked,
                    // and step 3 starts at once with no delay.
                    privacyScanResult.setVisibility(View.VISIBLE);
                    if (!addressChecked || !pasteChecked) {
                        privacyScanResult.removeAllViews();
                        privacyScanResult.setBackground(AppContext.get().getResources().getDrawable(R.drawable.virus_icon_scan_warn_big));
                    }
                    privacyScanning.setVisibility(View.INVISIBLE);
                    showVirusStep();
                }
            }
        }
    }

    /**
     * Height is the animated dp value going forward, or 211 minus it when reversed. At value 50,
     * that gives dp2px(50) forward and dp2px(161) reversed. Reapplying the params makes the view
     * lay out again.
     */
    private class ScanHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (reversed) {
                scanLineParams.height = DensityUtil.dp2px(211 - (float) animation.getAnimatedValue());
            } else {
                scanLineParams.height = DensityUtil.dp2px((float) animation.getAnimatedValue());
            }
            shieldRiskLayout.setLayoutParams(scanLineParams);
        }
    }

    private class ScanRepeatListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        /**
         * Each repeat flips the direction. On returning to forward, the same bounceView call made
         * by ScanStartRunnable runs again, once per 10 s grow-and-shrink cycle at a 5000 ms pass.
         */
        @Override
        public void onAnimationRepeat(Animator animation) {
            reversed = !reversed;
            if (!reversed) {
                AppUtils.bounceView(scanImage, 5000, 0, -211);
            }
        }
    }

    /**
     * The params are captured before the scan line animator starts because its update listener
     * writes into them.
     */
    private class ScanStartRunnable implements Runnable {
        @Override
        public void run() {
            scanLineParams = ((FrameLayout.LayoutParams) shieldRiskLayout.getLayoutParams());
            hotTempImage.setVisibility(View.VISIBLE);
            AppUtils.bounceView(scanImage, 5000, 0, -211);
            startScanLineAnimation(5000);
        }
    }
}
