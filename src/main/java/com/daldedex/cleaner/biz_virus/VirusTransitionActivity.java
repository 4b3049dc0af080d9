/*
 * Shows a timed progress screen that steps through the risk items passed in the intent, then
 * records the outcome and opens the shared clean-result screen. onCreate reads the list stored
 * under "virus_data". A non-empty list starts startItemAnimation, while a missing, empty or
 * unreadable list goes straight to navigateToResult. The item cursor, the list, the handler and
 * the views are public fields, and the static accessors give the runnable and listener objects
 * built with this activity access to them. onDestroy stops the animator, both Lottie views and all
 * pending handler work before the activity is torn down.
 */
package com.daldedex.cleaner.biz_virus;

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

import com.airbnb.lottie.LottieAnimationView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.daldedex.cleaner.pub.ui.CommonCleanActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.cleaner.ui.AdLoadManager;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.AdLoaderFactory;
import common.TitleClickListener;
import common.VirusAnimatorListener;
import app.cleaner.ui.TransitionPercentListener;
import app.cleaner.ui.VirusCountdownRunnable;
import app.cleaner.ui.DateFormats;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.VirusItem;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.StringUtils;

/**
 * State lives in public fields so that helper objects receiving this activity in their constructor
 * can read and advance it.
 */
public class VirusTransitionActivity extends BaseActivity {
    public TextView titleText, appCountText;
    public ValueAnimator animator;
    public LottieAnimationView lottieAnimView,virusSuccessAnim;

    public TextView detailText;
    public List<VirusItem> virusList = new ArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public LinearLayout firstAnimLayout;


    @Override
    public String getPageName() {
        return "virus_transition_page";
    }

    public static List<VirusItem> getVirusList(VirusTransitionActivity activity) {
        return activity.virusList;
    }

    public static int getItemIndex(VirusTransitionActivity activity) {
        return activity.itemIndex;
    }

    /**
     * Returns the index before incrementing it, so the caller gets the item to show now while the
     * cursor moves on; with itemIndex at 1 it returns 1 and leaves 2.
     */
    public static int nextItemIndex(VirusTransitionActivity activity) {
        return activity.itemIndex++;
    }

    public static TextView getDetailText(VirusTransitionActivity activity) {
        return activity.detailText;
    }

    public static Handler getHandler(VirusTransitionActivity activity) {
        return activity.handler;
    }

    public static Runnable getNextItemRunnable(VirusTransitionActivity activity) {
        return activity.nextItemRunnable;
    }

    public static TextView getAppCountText(VirusTransitionActivity activity) {
        return activity.appCountText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virus_transition);

        titleText = findViewById(R.id.tv_title);
        lottieAnimView = findViewById(R.id.lottie_anim_view);
        virusSuccessAnim = findViewById(R.id.lottie_anim_virus_success);
        RelativeLayout rootLayout = findViewById(R.id.rl_virus_root);

        LinearLayout textLayout = findViewById(R.id.layout_virus_text_ll);
        TextView textTitle = findViewById(R.id.layout_virus_text_title);
        TextView contentText = findViewById(R.id.layout_virus_text_content);
        appCountText = findViewById(R.id.layout_opt_app_count);
        View pivotView = findViewById(R.id.layout_virus_pivot);
        LinearLayout titleLayout = findViewById(R.id.title_layout);
        firstAnimLayout = findViewById(R.id.ll_frist_anim_layout);
        detailText = findViewById(R.id.tv_virus_detail);

        findViewById(R.id.title_layout).setOnClickListener(new TitleClickListener(this));
        // Registers a callback that ignores the loaded list, then starts an ad load while the
        // progress screen runs.
        AdLoadManager.getInstance().loaders.add((list) -> {

        });
        AdLoadManager.getInstance().loadAd();

        titleText.setText(getString(R.string.virus_title));
        try {
            // Any exception while reading the extra or starting the animation is caught below and
            // falls back to navigateToResult, so the screen never stays on an empty progress
            // state.
            virusList = (List<VirusItem>) getIntent().getSerializableExtra("virus_data");
            if (virusList!=null && virusList.size()>0){
                startItemAnimation();
            }else {
                navigateToResult();
            }
        }catch (Exception e){
            navigateToResult();
        }
    }



    @Override
    public void onDestroy() {
        // Listeners are removed before cancel because cancel notifies listeners of cancel and end,
        // which would otherwise run their callbacks on a destroyed screen.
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
            // A null token drops every pending runnable, including nextItemRunnable, so no label
            // update fires after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    public Runnable nextItemRunnable = new VirusCountdownRunnable(this);

    /**
     * Cursor into virusList; startItemAnimation leaves it at 1 after showing the first item.
     */
    public int itemIndex = 0;

    public final void navigateToResult() {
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
        // Shows an ad for the slot key built from 31 and the current open type.
        AdLoaderFactory.show(this, AppUtils.toCodeString(31, getOpenType()));
        // Stores the handled count, a used flag, and the time both as epoch milliseconds and as a
        // formatted string.
        MMKV.defaultMMKV().encode("virus_fix_count", virusList.size());
        MMKV.defaultMMKV().encode("virus_used", true);
        MMKV.defaultMMKV().encode("virus_used_time_interval", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("virus_used_time", DateFormats.dateTimeFormat.format(new Date(System.currentTimeMillis())));
        // Only a screen that is not already finishing opens the result, so a repeated call does
        // not start it twice.
        if (!isFinishing()) {
            LiveEventBus.get("key_main_item_state", Integer.class).post(9);
            Bundle bundle = new Bundle();
            KeyValueStore.putLong("key_last_cool_down_time", System.currentTimeMillis());
            bundle.putString("common_clean_arg_nav_title", getString(R.string.virus_title));
            bundle.putString("common_clean_arg_title", getString(R.string.virus_result_summary));
            bundle.putString("common_clean_arg_summary",
                    getString(R.string.virus_result_title, VirusMainActivityNew.virusCount));
            bundle.putInt("key_module_type", 9);
            bundle.putInt("args_open_type_i", getOpenType());
            CommonCleanActivity.start(bundle, getPageName(), getRootFromSource());
            finish();
        }
        // These run whether or not the result was opened, hiding the first animation block and
        // stopping its Lottie view.
        firstAnimLayout.setVisibility(View.GONE);
        lottieAnimView.cancelAnimation();
    }

    public final void startItemAnimation() {
        animator = ValueAnimator.ofInt(0, 100);
        // One second per item, so three items give a 3000 ms linear sweep from 0 to 100.
        animator.setDuration(virusList.size()*1000);
        animator.setInterpolator(new LinearInterpolator());
        // Shows a fixed prefix followed by the first item's label; the post-increment leaves
        // itemIndex at 1.
        detailText.setText(StringUtils.newBuilder("\u6b63\u5728").append(virusList.get(itemIndex++).type.getLabel()).toString());
        // A second label is scheduled one second later only when another item remains; with a
        // single item nothing is posted and the first label stays until the animator ends.
        if (virusList.size()>itemIndex){
            handler.postDelayed(nextItemRunnable,1000);
        }
        animator.addListener(new VirusAnimatorListener(this));
        animator.addUpdateListener(new TransitionPercentListener(this));
        animator.start();
        lottieAnimView.playAnimation();
    }
}
