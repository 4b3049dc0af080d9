/*
 * Runs a three-phase scan screen: phase 1 ticks through four phone-check rows, phase 2 through
 * four privacy rows, and phase 3 shows an installed-app scan with only a percent counter and a
 * spinner. Each row step fills a progress bar, and StepAnimListener then chains to the next
 * animateStep. The steps read the shared phase, currentProgressBars and currentIcons fields, which
 * showPrivacyPhase and showPhoneAppPhase switch when a phase changes. The protect, address and
 * paste flags decide which rows end with a warning icon and which items buildResultItems reports.
 * Helper classes in other packages reach this state through the static accessors, finishWithResult
 * hands off to CommonCleanActivity, and onDestroy cancels the animators and queued callbacks.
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.daldedex.cleaner.common.view.AnimImageView;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AdConfigItem;
import app.cleaner.ui.AdLoaderFactory;
import core.AdLoadListener;
import app.cleaner.ui.AdLoadManager;
import app.cleaner.ui.AdLoader;
import app.cleaner.ui.AdManager;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.VirusDialogController;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CleanActionRegistry;
import app.cleaner.ui.ConfirmDialog2;
import core.DecorViewRunnable;
import app.cleaner.ui.DensityUtil;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.KeyValueStore;
import core.NextPhaseRunnable;
import core.PercentUpdateListener;
import app.cleaner.ui.VirusScanStarter;
import app.cleaner.ui.ViewSlideAnimatorListener;
import app.cleaner.ui.ThreadPool;
import core.TitleClickListener;
import app.cleaner.ui.VirusItem;
import app.cleaner.ui.VirusItemType;
import app.cleaner.ui.VirusScanAnimatorListener;
import app.cleaner.ui.VirusTextCycler;

/**
 * Registered with ARouter under /antivirus/scan, so other modules open this screen by that route
 * string.
 */
@Route(path = "/antivirus/scan")
public class VirusMainActivityNew extends BaseActivity {

    public TextView countText;
    public LinearLayout wrapperLayout;
    public TextView detailText;
    public ImageView phoneIcon1, phoneIcon2, phoneIcon3, phoneIcon4;
    public ProgressBar phoneProgress1, phoneProgress2, phoneProgress3, phoneProgress4;
    /**
     * Index i of each bar array pairs with index i of the matching icon array; animateStep and
     * StepAnimListener rely on the arrays sharing length and order.
     */
    public ProgressBar[] phoneProgressBars;
    public ImageView[] phoneIcons;
    public LinearLayout privacyLayout;
    public ImageView privacyIcon1, privacyIcon2, privacyIcon3, privacyIcon4;
    public ProgressBar privacyProgress1, privacyProgress2, privacyProgress3, privacyProgress4;
    public ProgressBar[] privacyProgressBars;
    public ImageView[] privacyIcons;
    public TextView titleText;
    public TextView loadingText;
    public LottieAnimationView successAnim;
    public ProgressBar phoneLoadingBar;
    /**
     * These point at either the phone or the privacy arrays. onCreate starts them on the phone set
     * and showPrivacyPhase swaps them, so the row chain always acts on the active phase's rows.
     */
    public ProgressBar[] currentProgressBars;
    public ImageView[] currentIcons;
    public FrameLayout phoneResultLayer;
    public FrameLayout privacyResultLayer;
    public FrameLayout virusResultLayer;
    public FrameLayout phoneScanningLayer;
    public FrameLayout privacyScanningLayer;
    public FrameLayout virusScanningLayer;
    public ProgressBar leakLoadingBar;
    public ProgressBar virusLoadingBar;
    /**
     * Bound to the main looper, so every delayed step runs on the UI thread; onDestroy clears
     * everything queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Unlike protectChecked and addressChecked, this flag is not read from MMKV in onCreate; it
     * starts false and changes only through setPasteChecked.
     */
    public boolean pasteChecked = false;
    public boolean addressChecked = false;
    public boolean protectChecked = false;
    public ValueAnimator percentAnimator;
    public ValueAnimator repeatAnimator;
    public RelativeLayout firstAnimLayout;
    /**
     * Four entries for indexes 0 to 3, the same range repeatAnimator produces.
     */
    public String[] dotSuffixes = {"", ".", "..", "..."};
    public ImageView scanImage;
    public ValueAnimator heightAnimator;
    public RelativeLayout shieldLayout;
    /**
     * Assigned in ShowScanRunnable; HeightUpdateListener writes its height on every frame, so it
     * must be set before the line animation runs.
     */
    public FrameLayout.LayoutParams layoutParams;
    public AnimImageView tempHotImage;
    public ValueAnimator.AnimatorUpdateListener updateListener = new HeightUpdateListener();
    public Animator.AnimatorListener animListener = new RepeatToggleListener();
    /**
     * Flipped by RepeatToggleListener on each repeat of heightAnimator; false means the shield
     * grows, true means it shrinks.
     */
    public boolean reversed = false;
    /**
     * Static, so it is shared across instances and outlives the activity. It is written from a
     * pool thread in onCreate and read by finishWithResult, staying 0 until that task has run.
     */
    public static int virusCount = 0;
    /**
     * 1 is phone checks, 2 is privacy checks, 3 is the installed-app scan; only showPrivacyPhase
     * and showPhoneAppPhase move it to 2 and 3.
     */
    public int phase = 1; // 当前扫描阶段

    /**
     * The static accessors and wrappers below let listener and runnable classes in other packages
     * read this activity's views and flags and start its animations.
     */
    public static void runPercentAnimation(VirusMainActivityNew activity) {
        activity.startPercentAnimation();
    }

    public static LinearLayout getWrapperLayout(VirusMainActivityNew activity) {
        return activity.wrapperLayout;
    }

    public static String[] getDotSuffixes(VirusMainActivityNew activity) {
        return activity.dotSuffixes;
    }

    public static TextView getLoadingText(VirusMainActivityNew activity) {
        return activity.loadingText;
    }

    public static ImageView[] getCurrentIcons(VirusMainActivityNew activity) {
        return activity.currentIcons;
    }

    public static int getPhase(VirusMainActivityNew activity) {
        return activity.phase;
    }

    public static FrameLayout getPhoneResultLayer(VirusMainActivityNew activity) {
        return activity.phoneResultLayer;
    }

    public static boolean isProtectChecked(VirusMainActivityNew activity) {
        return activity.protectChecked;
    }

    public static FrameLayout getPhoneScanningLayer(VirusMainActivityNew activity) {
        return activity.phoneScanningLayer;
    }

    public static Handler getHandler(VirusMainActivityNew activity) {
        return activity.handler;
    }

    public static FrameLayout getPrivacyResultLayer(VirusMainActivityNew activity) {
        return activity.privacyResultLayer;
    }

    public static boolean isAddressChecked(VirusMainActivityNew activity) {
        return activity.addressChecked;
    }

    public static RelativeLayout getShieldLayout(VirusMainActivityNew activity) {
        return activity.shieldLayout;
    }

    public static boolean isPasteChecked(VirusMainActivityNew activity) {
        return activity.pasteChecked;
    }

    public static FrameLayout getPrivacyScanningLayer(VirusMainActivityNew activity) {
        return activity.privacyScanningLayer;
    }

    public static FrameLayout getVirusResultLayer(VirusMainActivityNew activity) {
        return activity.virusResultLayer;
    }

    public static FrameLayout getVirusScanningLayer(VirusMainActivityNew activity) {
        return activity.virusScanningLayer;
    }

    public static ValueAnimator getRepeatAnimator(VirusMainActivityNew activity) {
        return activity.repeatAnimator;
    }

    public static RelativeLayout getFirstAnimLayout(VirusMainActivityNew activity) {
        return activity.firstAnimLayout;
    }

    /**
     * Builds a new list on every call.
     */
    public static List getResultItems(VirusMainActivityNew activity) {
        return activity.buildResultItems();
    }

    public static ImageView getScanImage(VirusMainActivityNew activity) {
        return activity.scanImage;
    }

    public static TextView getCountText(VirusMainActivityNew activity) {
        return activity.countText;
    }

    public static AnimImageView getTempHotImage(VirusMainActivityNew activity) {
        return activity.tempHotImage;
    }

    public static ProgressBar getLeakLoadingBar(VirusMainActivityNew activity) {
        return activity.leakLoadingBar;
    }

    public static void runStepAnimation(VirusMainActivityNew activity, int index, ViewGroup group) {
        activity.animateStep(index, group);
    }

    /**
     * Returns the stored value so callers can use the assignment as an expression.
     */
    public static boolean setPasteChecked(VirusMainActivityNew activity, boolean checked) {
        activity.pasteChecked = checked;
        return checked;
    }

    public static void runLineAnimation(VirusMainActivityNew activity, int duration) {
        activity.startLineAnimation(duration);
    }

    public static void runRotation(VirusMainActivityNew activity, ProgressBar progressBar, Context context) {
        activity.startRotation(progressBar, context);
    }

    @Override
    public String getPageName() {
        return "virus_main_page";
    }

    @Override
    public void onBackPressed() {
        // Offers to continue scanning or leave; this method does not finish the activity, and the
        // choice is handled by VirusDialogController.
        ConfirmDialog2 dialog = new ConfirmDialog2(this,
                "\u6b63\u5728\u52aa\u529b\u626b\u63cf\u624b\u673a\u9690\u60a3\uff0c\u662f\u5426\u7ee7\u7eed\uff1f", "继续扫描", "下次再来");
        dialog.listener = new VirusDialogController(this, dialog);

        AppUtils.showDialogSafely(dialog);
    }

    @Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_virus_main_new);
    titleText = findViewById(R.id.tv_title);
    successAnim = findViewById(R.id.lottie_anim_virus_success);
    RelativeLayout rootLayout = findViewById(R.id.rl_virus_root);
    LinearLayout textLayout = findViewById(R.id.layout_virus_text_ll);
    TextView titleView = findViewById(R.id.layout_virus_text_title);
    TextView contentView = findViewById(R.id.layout_virus_text_content);
    loadingText = findViewById(R.id.tv_virus_loading);
    countText = findViewById(R.id.layout_opt_app_count);
    findViewById(R.id.layout_virus_pivot);
    LinearLayout titleLayout = findViewById(R.id.title_layout);
    firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
    wrapperLayout = findViewById(R.id.ll_wrapper);
    detailText = findViewById(R.id.tv_virus_detail);
    phoneIcon1 = findViewById(R.id.iv_complete_1);
    phoneProgress1 = findViewById(R.id.line_process1);
    phoneIcon2 = findViewById(R.id.iv_complete_2);
    phoneProgress2 = findViewById(R.id.line_process2);
    phoneIcon3 = findViewById(R.id.iv_complete_3);
    phoneProgress3 = findViewById(R.id.line_process3);
    phoneIcon4 = findViewById(R.id.iv_complete_4);
    phoneProgress4 = findViewById(R.id.line_process4);
    phoneProgressBars = new ProgressBar[]{phoneProgress1, phoneProgress2, phoneProgress3, phoneProgress4};
    phoneIcons = new ImageView[]{phoneIcon1, phoneIcon2, phoneIcon3, phoneIcon4};
    privacyLayout = findViewById(R.id.ll_privacy_view);
    privacyIcon1 = findViewById(R.id.iv_complete_privacy_1);
    privacyProgress1 = findViewById(R.id.line_privacy_process1);
    privacyIcon2 = findViewById(R.id.iv_complete_privacy_2);
    privacyProgress2 = findViewById(R.id.line_privacy_process2);
    privacyIcon3 = findViewById(R.id.iv_complete_privacy_3);
    privacyProgress3 = findViewById(R.id.line_privacy_process3);
    privacyIcon4 = findViewById(R.id.iv_complete_privacy_4);
    privacyProgress4 = findViewById(R.id.line_privacy_process4);
    privacyProgressBars = new ProgressBar[]{privacyProgress1, privacyProgress2, privacyProgress3, privacyProgress4};
    privacyIcons = new ImageView[]{privacyIcon1, privacyIcon2, privacyIcon3, privacyIcon4};
    // Phase 1 runs on the phone rows, so the current arrays start on them.
    currentProgressBars = phoneProgressBars;
    currentIcons = phoneIcons;
    phoneResultLayer = findViewById(R.id.fl_phone_scan_result);
    privacyResultLayer = findViewById(R.id.fl_privacy_scan_result);
    virusResultLayer = findViewById(R.id.fl_virus_risk_result);
    phoneScanningLayer = findViewById(R.id.fl_phone_scan_ing);
    privacyScanningLayer = findViewById(R.id.fl_privacy_scan_ing);
    virusScanningLayer = findViewById(R.id.fl_virus_risk_ing);
    leakLoadingBar = findViewById(R.id.progress_leak_oval_loading);
    phoneLoadingBar = findViewById(R.id.progress_oval_loading);
    virusLoadingBar = findViewById(R.id.progress_virus_oval_loading);
    tempHotImage = findViewById(R.id.img_temp_hot);
    scanImage = findViewById(R.id.img_virus_scan);
    shieldLayout = findViewById(R.id.rl_shield_risk);
    findViewById(R.id.title_layout).setOnClickListener(new TitleClickListener(this));
    getWindow().getDecorView().post(new DecorViewRunnable(this));
    // Only these two flags come from MMKV; a missing key reads as false, which makes the matching
    // row end in a warning.
    protectChecked = MMKV.defaultMMKV().decodeBool("virus_protect", false);
    addressChecked = MMKV.defaultMMKV().decodeBool("virus_address", false);
    // Both runnables go through the same main-thread handler, so ShowScanRunnable at 300 ms
    // captures the shield layout params before VirusScanStarter runs at 500 ms.
    handler.postDelayed(new ShowScanRunnable(), 300L);
    handler.postDelayed(new VirusScanStarter(this), 500L);

    // Counts installed apps off the main thread; the result lands in the static virusCount used by
    // the final summary text.
    ThreadPool.instance.execute(0, () -> {
        virusCount = AppContext.getAppList(true).size();
    });
                // Registers a listener with the shared ad manager and triggers an ad load while
                // the scan plays.
                AdLoadManager adLoadManager = AdLoadManager.getInstance();
    AdLoadListener listener = list -> {
    };
    adLoadManager.loaders.add(listener);
    AdLoadManager.getInstance().loadAd();
    titleText.setText(getString(R.string.virus_title));
    // Created once. It cycles 0 to 3 every second with no end and drives VirusTextCycler until
    // onDestroy cancels it.
    if (repeatAnimator == null) {
        repeatAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000L);
        repeatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        repeatAnimator.addUpdateListener(new VirusTextCycler(this));
    }
    repeatAnimator.start();
}
    @Override
    public void onDestroy() {
        // The null checks cover a destroy that happens before these animators were created.
        // Clearing the handler keeps queued phase steps from touching views after the activity is
        // gone.
        if (percentAnimator != null) {
            percentAnimator.cancel();
        }
        if (successAnim != null) {
            successAnim.cancelAnimation();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (repeatAnimator != null) {
            repeatAnimator.cancel();
        }
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        AppUtils.cancelAnimations();
        super.onDestroy();
    }

    /**
     * Skips starting a new counter while the activity is finishing.
     */
    public final void startPercentAnimation() {
        if (isFinishing()) {
            return;
        }
        // Each phase restarts the counter from 0% and runs linearly from 0 to 100 over 3000 ms,
        // e.g. about 50% at 1.5 s. The field keeps only the newest animator, and that is the one
        // onDestroy cancels.
        countText.setText("0%");
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        percentAnimator = animator;
        animator.setDuration(3000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new VirusScanAnimatorListener(this));
        animator.addUpdateListener(new PercentUpdateListener(this));
        animator.start();
    }

    public final void startLineAnimation(int duration) {
        // One pass moves from 0 to 211 over the given duration. HeightUpdateListener turns the
        // value into the shield height, and RepeatToggleListener flips direction on each repeat,
        // so the shield grows and shrinks in turn.
        heightAnimator = ValueAnimator.ofFloat(0, 211.0f)
                .setDuration(duration);
        heightAnimator.setInterpolator(new LinearInterpolator());
        heightAnimator.addUpdateListener(updateListener);
        heightAnimator.addListener(animListener);
        heightAnimator.setRepeatCount(536870911);
        heightAnimator.start();
    }

    public final void animateStep(int index, ViewGroup group) {
        // Rows default to success; only the rows tied to a flag can warn.
        boolean isSuccess = true;
        ObjectAnimator animator = ObjectAnimator.ofInt(currentProgressBars[index], "progress", 0, 100);
        // 根据阶段判断成功或失败
        if (phase == 1) {
            // 第 1 阶段，只需要关注第 3 项
            if (index == 2) {
                isSuccess = protectChecked;
            }
        } else if (phase == 2) {
            // 第 2 阶段，根据索引判断
            if (index == 0) {
                isSuccess = addressChecked;
            } else if (index == 2) {
                isSuccess = pasteChecked;
            }
        }
        // The listener sits on the 800 ms fill, not on the fade, so the next row starts while this
        // row's 400 ms fade is still running.
        animator.addListener(new StepAnimListener(index, isSuccess, group));
        animator.setDuration(800L);
        // The faded view is the group's child at the same index as the progress bar, so the
        // group's children must line up with currentProgressBars.
        View child = group.getChildAt(index);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(child, View.ALPHA, 1.0f, 0.0f);
        objectAnimator.setDuration(400L);
        objectAnimator.addListener(new ViewSlideAnimatorListener(index, child, group));

        AnimatorSet set = new AnimatorSet();
        // Plays the fill first and the fade after it ends.
        set.play(animator).before(objectAnimator);
        set.start();
    }

    public final List<VirusItem> buildResultItems() {
        // Adds one item per unset flag, in the fixed order protect, paste, address. With all three
        // flags set the list is empty, which matches hasUnprotectedItems returning false.
        ArrayList<VirusItem> list = new ArrayList<>();
        if (!protectChecked) {
            VirusItem item = new VirusItem();
            item.type = VirusItemType.PROTECT;
            item.desc = "开启后可实时拦截病毒和恶意应用";
            item.title = "病毒实时防护未开启";
            item.iconRes = R.drawable.virus_icon_open_protect_ic;
            list.add(item);
        }
        if (!pasteChecked) {
            VirusItem item = new VirusItem();
            item.type = VirusItemType.PASTE;
            item.desc = "剪切板内容可能被其他应用读取";
            item.title = "剪切板存在隐私内容";
            item.iconRes = R.drawable.virus_icon_shear_plate_ic;
            list.add(item);
        }
        if (!addressChecked) {
            VirusItem item = new VirusItem();
            item.type = VirusItemType.ADDRESS;
            item.desc = "通讯录信息可能被恶意应用读取";
            item.title = "通讯录存在泄露风险";
            item.iconRes = R.drawable.virus_icon_address_book_ic;
            list.add(item);
        }
        return list;
    }

    public final void startRotation(ProgressBar progressBar, Context context) {
        progressBar.setVisibility(View.VISIBLE);
        // Loads the animation through the application context. The linear interpolator set in code
        // replaces the one the resource declares, so the spin speed stays constant.
        Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.rotate_loading);
        animation.setInterpolator(new LinearInterpolator());
        progressBar.startAnimation(animation);
    }

    public static void finishWithResult(VirusMainActivityNew activity) {
        // The ad show is requested before the finishing check, so it runs even when the activity
        // is already finishing; the result screen opens only otherwise.
        AdLoaderFactory.show(activity, AppUtils.toCodeString(31, activity.getOpenType()));
        if (!activity.isFinishing()) {
            Bundle bundle = new Bundle();
            // Records the completion time under key_last_cool_down_time.
            KeyValueStore.putLong("key_last_cool_down_time", System.currentTimeMillis());
            bundle.putString("common_clean_arg_nav_title", activity.getString(R.string.virus_title));
            bundle.putString("common_clean_arg_title", activity.getString(R.string.virus_result_summary));
            // The summary string formats virusCount, the installed-app count taken in onCreate.
            bundle.putString("common_clean_arg_summary", activity.getString(R.string.virus_result_title, new Object[]{virusCount}));
            bundle.putInt("key_module_type", 9);
            bundle.putInt("args_open_type_i", activity.getOpenType());
            CommonCleanActivity.start(bundle, activity.getPageName(), activity.getRootFromSource());
            // Finishes after starting CommonCleanActivity, so back navigation from the result does
            // not return to the scan.
            activity.finish();
        }
    }

    /**
     * Converts the animated dp value to pixels. Forward passes use the value directly and reversed
     * passes use 211 minus it; a value of 50 gives 50 dp while growing and 161 dp while shrinking.
     * The listener needs layoutParams to be assigned first.
     */
    private class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public HeightUpdateListener() {
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (reversed) {
                layoutParams.height = DensityUtil.dp2px(211f - ((Float) animation.getAnimatedValue()).floatValue());
            } else {
                layoutParams.height = DensityUtil.dp2px(((Float) animation.getAnimatedValue()).floatValue());
            }
            shieldLayout.setLayoutParams(layoutParams);
        }
    }

    private class RepeatToggleListener implements Animator.AnimatorListener {
        public RepeatToggleListener() {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // Each repeat swaps direction. When the shield switches back to growing, the scan
            // image bounce is started again with the same arguments ShowScanRunnable used.
            reversed = !reversed;
            if (!reversed) {
                AppUtils.bounceView(scanImage, 5000, 0f, -211f);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }
    }

    private class ShowScanRunnable implements Runnable {
        public ShowScanRunnable() {
        }

        @Override
        public void run() {
            // Captures shieldLayout's params once; HeightUpdateListener mutates and reapplies this
            // same object.
            layoutParams = (FrameLayout.LayoutParams) shieldLayout.getLayoutParams();
            tempHotImage.setVisibility(View.VISIBLE);
            AppUtils.bounceView(scanImage, 5000, 0f, -211f);
            // The bounce and each line pass both last 5000 ms.
            startLineAnimation(5000);
        }
    }

    /**
     * Carries the row index and the result chosen by animateStep. When the fill ends, it marks the
     * row, then either chains the next row or closes the phase.
     */
    public class StepAnimListener extends AnimatorListenerAdapter {
        public final VirusMainActivityNew self = VirusMainActivityNew.this;
        public int index;
        public final boolean succeeded;
        public final ViewGroup group;

        public StepAnimListener(int index, boolean succeeded, ViewGroup viewGroup) {
            this.index = index;
            this.succeeded = succeeded;
            this.group = viewGroup;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Stops the chain when the activity is finishing, so no further rows or phases start.
            if (isFinishing()) {
                return;
            }
            currentIcons[index].setVisibility(View.VISIBLE);
            if (succeeded) {
                currentIcons[index].setImageResource(R.drawable.virus_icon_white_complete);
            } else {
                currentIcons[index].setImageResource(R.drawable.virus_icon_scan_warn);
            }
            // Advances to the next row; with four rows, indexes 0 to 3 each run a step and index 4
            // ends the phase.
            index++;
            if (currentIcons.length > index) {
                animateStep(index, group);
                return;
            }
            // Only phases 1 and 2 have a closing step here; showPhoneAppPhase starts no row chain.
            switch (phase) {
                case 1:
                    // 手机扫描结束
                    phoneResultLayer.setVisibility(View.VISIBLE);
                    // Without real-time protection, the success content is replaced by the large
                    // warning drawable.
                    if (!protectChecked) {
                        phoneResultLayer.removeAllViews();
                        phoneResultLayer.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.virus_icon_scan_warn_big));
                    }
                    // 隐藏扫描中的loading
                    phoneScanningLayer.setVisibility(View.INVISIBLE);

                    // Fades the result in over 500 ms, the same delay used before
                    // NextPhaseRunnable runs.
                    AppUtils.fadeView(phoneResultLayer, 0f, 1f, 500);

                                        handler.postDelayed(new NextPhaseRunnable(this), 500L); // 延迟500ms进入下一阶段
                    break;
                case 2:
                    // 隐私项扫描结束, 进入安装列表扫描
                    privacyResultLayer.setVisibility(View.VISIBLE);
                    // If either privacy flag is unset, the privacy result turns into a warning.
                    if (!addressChecked || !pasteChecked) {
                        privacyResultLayer.removeAllViews();
                        privacyResultLayer.setBackground(AppContext.getContext().getResources().getDrawable(R.drawable.virus_icon_scan_warn_big));
                    }
                    privacyScanningLayer.setVisibility(View.INVISIBLE);

                    // 加载安装列表扫描场景
                    showPhoneAppPhase(VirusMainActivityNew.this);
                    break;
            }
        }
    }

        /**
         * Swaps the shared row arrays to the privacy set before setting phase 2 and starting the
         * chain at row 0, so StepAnimListener marks the privacy icons.
         */
        public static void showPrivacyPhase(VirusMainActivityNew virusMainActivity) {
        virusMainActivity.currentProgressBars = virusMainActivity.privacyProgressBars;
        virusMainActivity.currentIcons = virusMainActivity.privacyIcons;
        virusMainActivity.privacyLayout.setVisibility(View.VISIBLE);
        virusMainActivity.wrapperLayout.setVisibility(View.GONE);
        virusMainActivity.phase = 2;
        virusMainActivity.detailText.setText(virusMainActivity.getString(R.string.virus_privacy_title));
        virusMainActivity.startPercentAnimation();
        virusMainActivity.startRotation(virusMainActivity.phoneLoadingBar, virusMainActivity);
        virusMainActivity.animateStep(0, virusMainActivity.privacyLayout);
        // Builds the module code from 9 and the open type, looks up its ad config, and loads the
        // ad only when both the config and a loader exist.
        String moduleCode = AppUtils.toCodeString(9, virusMainActivity.getOpenType());
        AdConfigItem adConfigItem = CleanActionRegistry.get(moduleCode).getConfig(moduleCode);
        if (adConfigItem != null) {
            AdLoader adLoader = AdLoaderFactory.create(adConfigItem.platform, adConfigItem.placementId, adConfigItem.adId);
            if (adLoader != null) {
                adLoader.load(moduleCode, virusMainActivity, null);
            }
        }
    }

    public static void showPhoneAppPhase(VirusMainActivityNew scanningActivity) {
        // Hides both row layouts, since phase 3 shows only the percent counter and the
        // virusLoadingBar spinner.
        scanningActivity.privacyLayout.setVisibility(View.GONE);
        scanningActivity.wrapperLayout.setVisibility(View.GONE);

        scanningActivity.phase = 3;

        scanningActivity.detailText.setText(scanningActivity.getString(R.string.virus_phone_app_title));
        scanningActivity.startPercentAnimation();
        scanningActivity.startRotation(scanningActivity.virusLoadingBar, scanningActivity);

        int codeid = 9;
        // Requests the ad with 40 when the open type is 1 and with 10 otherwise.
        AdManager.getInstance(AppContext.getContext()).loadAd(AppUtils.getCodeString(codeid ,scanningActivity.getOpenType()),scanningActivity,null,scanningActivity.getOpenType() == 1 ? 40 : 10);
    }

    /**
     * True when any of the three flags is unset, which is exactly when buildResultItems returns a
     * non-empty list.
     */
    public static boolean hasUnprotectedItems(VirusMainActivityNew scanningActivity) {
        return !scanningActivity.addressChecked || !scanningActivity.protectChecked || !scanningActivity.pasteChecked;
    }

}
