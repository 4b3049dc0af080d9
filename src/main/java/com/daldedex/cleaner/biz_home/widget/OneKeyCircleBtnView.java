/*
 * Drives a circular clean button with two display states, recorded in state. In the idle state the
 * outer ring rotates and a rescan prompt shows; in the cleaning state the size texts show and the
 * bottom preview spins. initViews inflates the layout and builds the idle animator without
 * starting it. startCleaning and showRescan switch between the states, and each cancels the
 * other's animator. setCleanClickListener wires clicks and forces the rescan state if the last
 * recorded clean was under five minutes ago.
 */
package com.daldedex.cleaner.biz_home.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldedex.cleaner.biz_home.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.ButtonEffectRunner;
import app.cleaner.ui.EffectButtonHost;
import app.cleaner.ui.KeyValueStore;
import app.PreviewEffectHelper;

public class OneKeyCircleBtnView extends RelativeLayout implements EffectButtonHost {
    public PreviewEffectHelper effectHelper = new PreviewEffectHelper();
    public EffectAnimButton cleanButton;
    public Context context;
    public TextView cleanSizeText;
    public TextView cleanUnitText;
    public ImageView topPreview;
    public ImageView bottomPreview;
    public TextView detailText;
    public TextView noSizeText;
    public ImageView cleanBackground;

    public ObjectAnimator idleAnimator;
    public ObjectAnimator rotateAnimator;

    // 1 while the cleaning state is shown, 0 otherwise
    public int state = 0;
    public WaveView waveView;

    /**
     * Bound to the main looper, so the delayed button effect runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public OneKeyCircleBtnView(Context context) {
        super(context);
        initViews(context);
    }

    public OneKeyCircleBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public OneKeyCircleBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void startCleaning() {
        // Calls made while already cleaning return early, so only one rotation animator exists per
        // cleaning state.
        if (state == 1) {
            return;
        }
        state = 1;
        effectHelper.start(topPreview, bottomPreview);

        if (idleAnimator != null) {
            idleAnimator.cancel();
        }
        cleanSizeText.setVisibility(VISIBLE);
        cleanUnitText.setVisibility(VISIBLE);
        detailText.setVisibility(VISIBLE);
        noSizeText.setVisibility(GONE);
        cleanButton.setText("立即清理");
        waveView.setColor(AppUtils.getColorById(R.color.color_ff6d58));
        // Rotation runs from 360 to 0 degrees in 4000 ms, one turn every four seconds. This is the
        // opposite sense to the outer ring's 0 to 360, and it repeats until showRescan cancels it.
        rotateAnimator = ObjectAnimator.ofFloat(bottomPreview, "rotation", 360f, 0f);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();

    }

    /**
     * Has no state guard, so it can be applied repeatedly, including before any cleaning.
     */
    public void showRescan() {
        state = 0;
        bottomPreview.setAlpha(0f);
        topPreview.setVisibility(GONE);
        // Alpha is reset to 1 while the view is hidden, so the top preview is opaque when it is
        // next made visible.
        topPreview.setAlpha(1);
        cleanSizeText.setVisibility(GONE);
        cleanUnitText.setVisibility(GONE);
        detailText.setVisibility(GONE);
        noSizeText.setVisibility(VISIBLE);
        cleanButton.setText("重新扫描");
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (idleAnimator != null) {
            idleAnimator.start();
        }
    }


    public void setCleanClickListener(OnClickListener listener) {
        // The background image and the button share one listener, so a tap on either does the same
        // thing.
        cleanBackground.setOnClickListener(listener);
        cleanButton.setOnClickListener(listener);
        // A stored 0 means no clean time was recorded and skips the check. If the last clean was
        // at T and now is T + 120000 ms, that is under T + 300000, so rescan is shown; at T +
        // 400000 the view is left as it is.
        long lastTime = KeyValueStore.getLong("key_last_garbage_clean_time", 0);
        long now = System.currentTimeMillis();
        if (lastTime != 0) {
            if (now < lastTime + 1000 * 60 * 5) {
                showRescan();
            }
        }
    }

    public void setTotalSize(long size) {
        // Hands both text views and the size to AppUtils; this view keeps no copy of the size.
        AppUtils.showFormattedSizeLimited(cleanSizeText, cleanUnitText, size, 5);

    }

    public void initViews(Context context) {
        this.context = context;
        // Inflated with attachToRoot true, so the layout's views become children of this view and
        // are looked up from the returned root.
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_home_top_circle_anim, this, true);

        waveView = view.findViewById(R.id.view_lottie_top_center);
        topPreview = view.findViewById(R.id.iv_top_perview);
        bottomPreview = view.findViewById(R.id.iv_bottom_perview);
        cleanBackground = view.findViewById(R.id.iv_clean_bg);
        // Idle state: the outer ring turns slowly; showRescan starts it and startCleaning stops it.
        idleAnimator = ObjectAnimator.ofFloat(view.findViewById(R.id.out_ring), "rotation", 0f, 360f);
        idleAnimator.setDuration(8000);
        idleAnimator.setInterpolator(new LinearInterpolator());
        idleAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        cleanButton = view.findViewById(R.id.btn_clean);

        // The button effect starts 1.5 s after construction, with this view as its host.
        handler.postDelayed(new ButtonEffectRunner(this, cleanButton), 1500);
        cleanSizeText = view.findViewById(R.id.tv_clean_size);
        cleanUnitText = view.findViewById(R.id.tv_clean_unit);
        detailText = view.findViewById(R.id.tv_detail);
        noSizeText = view.findViewById(R.id.tv_no_size);


    }


}
