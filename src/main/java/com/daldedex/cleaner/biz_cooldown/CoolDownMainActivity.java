/*
 * Drives the phone cool-down screen. It binds the layout, attaches two listeners to the
 * JunkScanTask from ProviderRegistry and starts it, and 300 ms later begins a repeating animation
 * that grows and shrinks the hot-temperature panel. The public static methods startTempRise,
 * startTempTest and showResult take the activity as argument and run the later stages.
 * startTempRise first tears down the panel animation, and startTempTest runs at most once per
 * activity. showResult opens CommonCleanActivity with the result text and finishes this page. Ads
 * are requested in onCreate and shown in showResult under codes built from the open type, and
 * onDestroy cancels the page's animators and pending callbacks.
 */
package com.daldedex.cleaner.biz_cooldown;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.daldedex.cleaner.biz_cooldown.view.CoolDownSnowView;
import com.daldedex.cleaner.common.view.AnimImageView;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;

import app.cleaner.ui.AdConfigItem;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AdLoader;
import app.cleaner.ui.AdManager;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.CoolDownDialogListener;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CleanActionRegistry;
import app.cleaner.ui.ConfirmDialog2;
import app.cleaner.ui.JunkScanTask;
import app.cleaner.ui.CoolDownCallback;
import support.CoolDownServiceListener;
import app.cleaner.ui.CoolDownStartTask;
import support.CoolDownTitleClickListener;
import app.cleaner.ui.DensityUtil;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.ProviderRegistry;
import support.TempRiseUpdateListener;
import support.TempTestEndListener;
import app.cleaner.ui.TemperatureAnimatorListener;

/**
 * The ARouter path lets other modules open this screen by path instead of by class.
 */
@Route(path = "/cool_down/cool_down")
public class CoolDownMainActivity extends BaseActivity {
    public FrameLayout centerPhoneLayout;
    public ImageView cpuScanImage;
    public TextView cpuTipText;
    public FrameLayout.LayoutParams fanLayoutParams;
    public ValueAnimator fanAnimator;
    public RelativeLayout fanLayout;
    public ImageView fanImage;
    public CoolDownSnowView snowView;
    public LottieAnimationView successAnim;
    public RelativeLayout tempHotLayout;
    public ImageView phoneBottomImage;
    public AnimImageView tempHotImage;

    public LinearLayout tempView;
    public ValueAnimator tempTestAnimator;
    /**
     * Set by startTempTest so that the testing stage starts at most once.
     */
    public boolean tempTestStarted;
    public TextView titleText;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Panel height in px from the previous frame, used by HeightUpdateListener to decide whether
     * to apply a new height; hasLastFanHeight stays false until the first update.
     */
    public int lastFanHeight;
    public boolean hasLastFanHeight;

    public ValueAnimator coolDownAnimator;

    /**
     * Read from the intent with a default of 3 and passed on unchanged to the result page.
     */
    public int moduleType;
    /**
     * The end value of the temperature-rise animation, also formatted into the result summary.
     */
    public int targetTemp;
    public String pageId;
    /**
     * Toggled on every repeat of fanAnimator; it chooses between the growing and the shrinking
     * panel height.
     */
    public boolean flipped = false;
    /**
     * Both listeners hold the activity, and resetAnimations nulls these fields once the fan
     * animation is torn down.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new HeightUpdateListener();
    public Animator.AnimatorListener animListener = new FanFlipListener();
    public ValueAnimator tempRiseAnimator;
    public TextView phoneTempText;

    private class StartAnimRunnable implements Runnable {
        @Override
        public void run() {
            // This must happen before startSpin, because the update listener writes the height
            // into this params object on every frame.
            fanLayoutParams = (FrameLayout.LayoutParams) tempHotLayout.getLayoutParams();
            // The bounce lasts 1000 ms, the same as one spin cycle, so each bounce lines up with
            // one cycle.
            AppUtils.bounceView(cpuScanImage, 1000, 0, -180);
            startSpin(CoolDownMainActivity.this, 1000);

        }
    }

    @Override
    public String getPageName() {
        return "cooldown_main_page";
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the page directly; it asks whether to keep cooling, and the
        // dialog's listener handles the answer.
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(CoolDownMainActivity.this, "正在努力降低手机温度，是否继续？", "继续降温", "下次再来");
        confirmDialog2.listener = new CoolDownDialogListener( this, confirmDialog2 );
        AppUtils.showDialogSafely(confirmDialog2);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cool_down);
        moduleType = getIntent().getIntExtra("key_module_type", 3);
        titleText = findViewById(R.id.tv_title);
        successAnim = findViewById(R.id.lottie_anim_boost_success);
        RelativeLayout relativeLayout = findViewById(R.id.rl_boost_root);
        LinearLayout linearLayout = findViewById(R.id.layout_boost_text_ll);
        TextView textView = findViewById(R.id.layout_boost_text_title);
        TextView textView2 = findViewById(R.id.layout_boost_text_content);
        findViewById(R.id.layout_boost_pivot);
        LinearLayout titleLayoutView = findViewById(R.id.title_layout);
        cpuTipText = findViewById(R.id.tv_cpu_tip);
        phoneTempText = findViewById(R.id.tv_phone_temp);
        tempView = findViewById(R.id.ll_temp_view);
        fanImage = findViewById(R.id.img_center_fan);
        fanLayout = findViewById(R.id.rl_center_fan);
        phoneBottomImage = findViewById(R.id.iv_phone_bottom);
        titleLayoutView.setOnClickListener(new CoolDownTitleClickListener(this));
        tempHotImage = findViewById(R.id.img_temp_hot);
        cpuScanImage = findViewById(R.id.img_cpu_scan);
        tempHotLayout = findViewById(R.id.rl_temp_hot);
        centerPhoneLayout = findViewById(R.id.fl_center_phone);
        // The listeners are attached before start() so they are in place for its first callback;
        // if no JunkScanTask is registered, they are never attached.
        JunkScanTask coolDownService = ProviderRegistry.get(JunkScanTask.class);
        if (coolDownService != null) {
            coolDownService.addListener(new CoolDownServiceListener(this, coolDownService));
            coolDownService.addListener(new CoolDownCallback(this, coolDownService));
            coolDownService.start();
        }
        targetTemp = AppUtils.randomBetween(6, 1);
        snowView = findViewById(R.id.fallingView);
        titleText.setText(getString(R.string.cooldown_title));
        // The 300 ms delay lets the first layout pass run before the panel's layout params are
        // read.
        handler.postDelayed(new StartAnimRunnable(), 300);
        // The ad code comes from module 3 and the open type; a loader is built only when both a
        // config and a loader exist.
        String codeString = AppUtils.toCodeString(3, getOpenType());
        AdConfigItem adConfig = CleanActionRegistry.get(codeString).getConfig(codeString);
        if (adConfig != null) {
            AdLoader buildAdLoader = AdLoaderFactory.create(adConfig.platform, adConfig.placementId, adConfig.adId );
            if (buildAdLoader != null) {
                buildAdLoader.load(codeString, this, null);
            }
        }
        // A second, separate request goes through AdManager, using the code from getCodeString.
        AdManager.getInstance(AppContext.get()).loadAd(AppUtils.getCodeString(3, getOpenType()), this, null, 12);
    }


    private class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // The animator runs from 0 to 180. At a value of 45 the height is 45 dp while growing
            // and 180 − 45 = 135 dp while flipped, so alternate cycles grow the panel and then
            // shrink it.
            if (flipped) {
                fanLayoutParams.height = DensityUtil.dpToPx(180 - ((float) valueAnimator.getAnimatedValue()));
            } else {
                fanLayoutParams.height = DensityUtil.dpToPx((float) (valueAnimator.getAnimatedValue()));
            }
            // only apply the new height when it is close to the last recorded one
            boolean smallChange = lastFanHeight - fanLayoutParams.height < 100 && lastFanHeight - fanLayoutParams.height > -100;
            // The height is recorded only from the second update on, so the first frame is
            // compared with the initial value of 0.
            if (hasLastFanHeight) {
                lastFanHeight = fanLayoutParams.height;
            }
            hasLastFanHeight = true;
            if (smallChange) {
                tempHotLayout.setLayoutParams(fanLayoutParams);
            }
        }
    }

    private class FanFlipListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
            // The bounce restarts only when the panel switches back to growing, which is every
            // second repeat, or once per 2000 ms at the default duration.
            flipped = !flipped;
            Log.d("CoolDowMainActivity", "onAnimationRepeat: " + flipped);
            if (!flipped) {
                AppUtils.bounceView(cpuScanImage, 1000, 0, -180);
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }
    }

    /**
     * Animators, the page's handler and the snow handler are stopped before super.onDestroy so no
     * callback touches the views, or ends the apps, afterwards.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (snowView != null) {
            snowView.resetSnow();
        }
        if (tempTestAnimator != null) {
            tempTestAnimator.removeAllListeners();
            tempTestAnimator.cancel();
        }
        if (coolDownAnimator != null) {
            coolDownAnimator.cancel();
        }
        if (tempRiseAnimator != null) {
            tempRiseAnimator.cancel();
        }
        if (successAnim != null) {
            successAnim.cancelAnimation();
        }
        resetAnimations();
        AppUtils.cancelAnimations();
        super.onDestroy();
    }

    /**
     * This hides the phone, bottom and scan images and cancels the panel animation. Because the
     * animator and its listeners are then set to null, a second call does nothing.
     */
    public final void resetAnimations() {
        if (fanAnimator != null) {
            centerPhoneLayout.setVisibility(View.INVISIBLE);
            phoneBottomImage.setVisibility(View.GONE);
            cpuScanImage.setVisibility(View.INVISIBLE);
            fanAnimator.cancel();
            fanAnimator.removeAllUpdateListeners();
            animListener = null;
            updateListener = null;
            fanAnimator = null;
        }
    }

    /**
     * These static accessors give code outside the class access to the activity's snow view,
     * handler and temperature text.
     */
    public static CoolDownSnowView getSnowView(CoolDownMainActivity activity) {
        return activity.snowView;
    }

    public static Handler getHandler(CoolDownMainActivity activity) {
        return activity.handler;
    }

    public static TextView getPhoneTempText(CoolDownMainActivity activity) {
        return activity.phoneTempText;
    }

    /**
     * This builds a linear 0→180 animator lasting d ms and stores it in fanAnimator so that
     * resetAnimations can cancel it.
     */
    public static void startSpin(CoolDownMainActivity activity, int d) {
        activity.tempHotImage.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 180);
        animator.setInterpolator(new LinearInterpolator());
        activity.fanAnimator = animator;
        activity.fanAnimator.setDuration(d);
        activity.fanAnimator.addUpdateListener(activity.updateListener);
        activity.fanAnimator.addListener(activity.animListener);
        // The repeat count keeps the cycle going, and each repeat reaches
        // FanFlipListener.onAnimationRepeat.
        activity.fanAnimator.setRepeatCount(536870911);
        activity.fanAnimator.start();
    }

    /**
     * This stops the panel animation, spins the fan image, queues CoolDownStartTask on the snow
     * view, and then plays a 3000 ms rise toward the activity's targetTemp.
     */
    public static void startTempRise(CoolDownMainActivity activity, float targetTemp) {
        activity.resetAnimations();
        activity.fanLayout.setVisibility(View.VISIBLE);
        AppUtils.startSpinAnimation(activity.fanImage, 500);
        activity.snowView.post(new CoolDownStartTask(activity));
        activity.cpuTipText.setText(activity.getString(R.string.cooldown_temperature_tip));
        if (activity.tempRiseAnimator == null) {
            // The end value comes from the field activity.targetTemp, while the parameter of the
            // same name goes only to the update listener. The animator is built once and restarted
            // on later calls.
            activity.tempRiseAnimator = ValueAnimator.ofFloat(0f, (float) activity.targetTemp).setDuration(3000);
            activity.tempRiseAnimator.addUpdateListener(new TempRiseUpdateListener(activity, targetTemp));
        }
        activity.tempRiseAnimator.start();
    }

    public static void startTempTest(CoolDownMainActivity activity, float targetTemp) {
        if (!activity.tempTestStarted) {
            activity.tempTestStarted = true;
            activity.cpuTipText.setText(activity.getString(R.string.cooldown_testing_temperature_tip));
            if (activity.tempTestAnimator == null) {
                // Unlike the rise animation, this one ends at the targetTemp parameter;
                // TempTestEndListener receives the same value.
                activity.tempTestAnimator = ValueAnimator.ofFloat(0f, targetTemp).setDuration(3000);
                activity.tempTestAnimator.addUpdateListener(new TemperatureAnimatorListener(activity));
                activity.tempTestAnimator.addListener(new TempTestEndListener(activity, targetTemp));
            }
            activity.tempTestAnimator.start();
        }
    }

    public static void showResult(CoolDownMainActivity activity) {
        // The result ad is shown even when the activity is already finishing.
        AdLoaderFactory.show(activity, AppUtils.toCodeString(31, activity.getOpenType()));
        String string = activity.getString(R.string.cooldown_result_title);
        String string2 = activity.getString(R.string.cooldown_result_summary, activity.targetTemp);
        // Guarding on isFinishing means a second call after finish() opens no second result page.
        if (!activity.isFinishing()) {
            Bundle bundle = new Bundle();
            // The completion time is stored before navigating away.
            KeyValueStore.putLong("key_last_cool_down_time", System.currentTimeMillis());
            bundle.putString("common_clean_arg_nav_title", activity.getString(R.string.cooldown_title));
            bundle.putString("common_clean_arg_title", string);
            bundle.putString("common_clean_arg_summary", string2);
            bundle.putInt("key_module_type", activity.moduleType);
            bundle.putInt("args_open_type_i", activity.getOpenType());
            CommonCleanActivity.start(bundle, activity.getPageName(), activity.getRootFromSource());
            activity.finish();
            // After finishing, 3 is posted on the key_main_item_state channel of LiveEventBus.
            LiveEventBus.get("key_main_item_state", Integer.class).post(3);
        }
    }
}
