/*
 * Runs the risk-item progress screen with an extra intro stage and an optional cached ad before
 * opening one of two result screens. onCreate reads the "virus_data" list. A non-empty list starts
 * startItemAnimation, while a missing, empty or unreadable list starts startIntroAnimation. That
 * method records the outcome, plays the success Lottie and slides the text block toward the pivot
 * view. showAdThenResult shows a cached ad when one is available and otherwise calls
 * navigateToResult directly. The views, startY/endY, itemIndex and the animator are public fields
 * shared with the runnable and listener objects constructed with this activity.
 */
package com.daldedex.cleaner.biz_virus;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.daldedex.cleaner.pub.ui.result.VirusResultActivity;
import com.daldedex.cleaner.pub.ui.result.scenes.VirusScenesResultActivity;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.AdLoadManager;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.AdLoader2;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.DateFormats;
import common.SceneTitleClickListener;
import common.SceneLottieListener;
import common.SceneYUpdateListener;
import common.SceneIntroAnimListener;
import app.cleaner.ui.SceneAdCallback;
import common.SceneNextItemRunnable;
import common.SceneItemAnimatorListener;
import app.cleaner.ui.VirusTransitionUpdateListener;
import app.cleaner.ui.VirusItem;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.StringUtils;

public class VirusTransitionScenesActivity extends BaseActivity {
    public TextView titleText, contentText;

    public RelativeLayout rootLayout;
    public LinearLayout textLayout, titleLayout;
    /**
     * -1 marks a position not yet measured; both values are set inside the post block of
     * startIntroAnimation.
     */
    public float startY = -1;
    public float endY = -1;
    public ValueAnimator animator;
    public TextView headerTitleText, appCountText;
    public LottieAnimationView lottieAnimView,virusSuccessAnim;

    public TextView detailText;
    public List<VirusItem> virusList = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public LinearLayout firstAnimLayout;


    @Override
    public String getPageName() {
        return "virus_transition_scenes_page";
    }

    /**
     * Gives outside classes the view held in appCountText.
     */
    public static TextView getProgressText(VirusTransitionScenesActivity activity) {
        return activity.appCountText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_transition);

        headerTitleText = findViewById(R.id.tv_title);
        lottieAnimView = findViewById(R.id.lottie_anim_view);
        virusSuccessAnim = findViewById(R.id.lottie_anim_virus_success);
        rootLayout = findViewById(R.id.rl_virus_root);

        textLayout = findViewById(R.id.layout_virus_text_ll);
        titleText = findViewById(R.id.layout_virus_text_title);
        contentText = findViewById(R.id.layout_virus_text_content);
        appCountText = findViewById(R.id.layout_opt_app_count);
        pivotView = findViewById(R.id.layout_virus_pivot);
        titleLayout = findViewById(R.id.title_layout);
        firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
        detailText = findViewById(R.id.tv_virus_detail);

        findViewById(R.id.title_layout).setOnClickListener(new SceneTitleClickListener(this));
        AdLoadManager.getInstance().loaders.add((list) -> {

        });
        AdLoadManager.getInstance().loadAd();

        headerTitleText.setText(getString(R.string.virus_title));
        // A failure while reading the list or starting the item animation is caught and routed to
        // the intro animation instead.
        try {
            virusList = (List<VirusItem>) getIntent().getSerializableExtra("virus_data");
            if (virusList!=null && virusList.size()>0){
                startItemAnimation();
            }else {
                startIntroAnimation();
            }
        }catch (Exception e){
            startIntroAnimation();
        }
    }



    @Override
    public void onDestroy() {
        // Listeners are detached before cancel so the cancel and end callbacks do not run after
        // the screen is gone.
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        if (lottieAnimView != null) {
            lottieAnimView.cancelAnimation();
        }
        if (virusSuccessAnim != null) {
            virusSuccessAnim.cancelAnimation();
        }
        if (handler != null) {
            // Clears every pending post, including nextItemRunnable and the textLayout block if it
            // has not run yet.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    public Runnable nextItemRunnable = new SceneNextItemRunnable(this);

    public int itemIndex = 0;

    public View pivotView;

    public final void showAdThenResult(){
        // Ad slot key built from 9 and 1; the same key is used both for the cache check and for
        // the lookup.
        final String adFromSource = AppUtils.toCodeString(9,1);
        if (AdLoaderFactory.hasCache(adFromSource)){
            AdLoader2 adLoader = AdLoaderFactory.getCached(adFromSource);
            // The check and the fetch are separate calls, so a null from getCached still falls
            // back to the result screen instead of leaving the user stuck here.
            if (adLoader != null){
                adLoader.show(VirusTransitionScenesActivity.this, new SceneAdCallback(this));
            }else {
                navigateToResult();
            }
        }else {
            navigateToResult();
        }
    }

    public final void navigateToResult() {
        if (!isFinishing()) {
            // Open type 1 selects the scenes result screen; any other value selects the plain
            // result screen.
            Intent intent = new Intent(VirusTransitionScenesActivity.this, getOpenType()==1? VirusScenesResultActivity.class: VirusResultActivity.class);
            intent.putExtra("common_clean_result_arg_nav_title", getString(R.string.virus_title));
            intent.putExtra("common_clean_result_arg_title", getString(R.string.virus_result_summary));
            intent.putExtra("common_clean_result_arg_summary",
                    getString(R.string.virus_result_title, 80));
            intent.putExtra("key_module_type", 9);
            intent.putExtra("args_open_type_i", getOpenType());
            // Passes this page's name and the root source along so the result screen knows where
            // it was opened from.
            intent.putExtra("FROM_SOURCE", getPageName());
            intent.putExtra("ROOT_FROM_SOURCE", getRootFromSource());
            startActivity(intent);
            finish();
            // finish only schedules teardown, so the event with 9 is still posted after it.
            LiveEventBus.get("key_main_item_state", Integer.class).post(9);
        }
    }

    /**
     * Records the handled items by the position of each item's type, then switches this screen to
     * the success state instead of leaving it; the result is opened later, outside this method.
     */
    public final void startIntroAnimation() {
        // the intent may carry no item list
        if (virusList == null) {
            virusList = new ArrayList<>();
        }
        // remember which kinds of risk were handled, by the position of the item's type
        for (VirusItem virusItem: virusList){
            switch (virusItem.type.ordinal()){
                case 0:
                    MMKV.defaultMMKV().encode("virus_protect", true);
                    break;
                case 1:
                    ImageLoader.clearClipboard();
                    MMKV.defaultMMKV().encode("virus_paste", true);
                    break;
                case 2:
                    MMKV.defaultMMKV().encode("virus_address", true);
                    break;
            }
        }
        AdLoaderFactory.show(this, AppUtils.toCodeString(31, getOpenType()));
        MMKV.defaultMMKV().encode("virus_fix_count", virusList.size());
        MMKV.defaultMMKV().encode("virus_used", true);
        MMKV.defaultMMKV().encode("virus_used_time_interval", System.currentTimeMillis());
        // Unlike the plain transition, the time string comes from the formatDateTime helper.
        MMKV.defaultMMKV().encode("virus_used_time", DateFormats.formatDateTime(System.currentTimeMillis()));
        virusSuccessAnim.setVisibility(View.VISIBLE);
        virusSuccessAnim.playAnimation();
        virusSuccessAnim.addAnimatorListener(new SceneLottieListener(this));

        // Swaps the background and both text lines to the success state before the slide starts.
        rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gradient_1fcc89c_bg));
        titleText.setText(getString(R.string.virus_transition_title));
        contentText.setText(getString(R.string.virus_transition_content));
        // The layout must already be measured for these positions to be real, so they are read
        // once the text block has been laid out.
        textLayout.post(() -> {
            // Runs after layout, so getY and getHeight are measured values rather than zero.
            startY = textLayout.getY();
            // Centers the text block on the pivot, shifted by half the title height; with pivot Y
            // 600, text height 200 and title height 100 this gives 600 - 100 + 50 = 550. Heights
            // are ints, so odd values are halved with truncation, such as 201 / 2 = 100.
            endY = pivotView.getY() - textLayout.getHeight() / 2 + titleLayout.getHeight() / 2;
            // The animator is only built when none exists yet, so an animator already assigned is
            // neither replaced nor started here.
            if (animator == null) {
                // Overshoots the computed end by 100 pixels, so with endY 550 the block
                // decelerates toward 650.
                animator = ValueAnimator.ofFloat(startY, endY + 100);
                animator.setDuration(1000);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new SceneYUpdateListener(this));
                animator.addListener(new SceneIntroAnimListener(this));

                animator.start();
            }
            // Hides the first animation block and stops its Lottie view whether or not a new
            // animator was started.
            firstAnimLayout.setVisibility(View.GONE);
            lottieAnimView.cancelAnimation();
        });
    }

    public final void startItemAnimation() {
        animator = ValueAnimator.ofInt(0, 100);
        // Duration grows one second per item, so two items sweep 0 to 100 in 2000 ms.
        animator.setDuration(virusList.size()*1000);
        animator.setInterpolator(new LinearInterpolator());
        // Shows a fixed prefix and the first item's label and moves the cursor to 1.
        detailText.setText(StringUtils.newBuilder("\u6b63\u5728").append(virusList.get(itemIndex++).type.getLabel()).toString());
        // The follow-up runnable is posted only when at least two items exist; otherwise the first
        // label stays for the whole sweep.
        if (virusList.size()>itemIndex){
            handler.postDelayed(nextItemRunnable,1000);
        }
        animator.addListener(new SceneItemAnimatorListener(this));
        animator.addUpdateListener(new VirusTransitionUpdateListener(this));
        animator.start();
        lottieAnimView.playAnimation();
    }
}
