/*
 * Builds the lag pop-up: a row of seven image views, a count filled in by ScenesScanTask on the
 * pool, and a labelled count-down on the go button. The static accessors hand the content view,
 * bitmaps, image views, ready flag and handler to the helper tasks outside this class.
 * PeriodicScanTask is posted on the handler after POLL_MILLIS and can open the optimisation page
 * through triggerGoOptimization. beginTask makes the click, the count-down and the poll open that
 * page only once.
 */
package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldedex.cleaner.biz_scenes.R;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.PeriodicScanTask;
import app.cleaner.ui.ScenesScanTask;
import app.cleaner.ui.ScenesTrigger;
import app.cleaner.ui.ThreadPool;

/**
 * The lag pop-up: the icons of up to seven apps running in the background and their number
 * (ScenesScanTask, on the pool), and the go button counting down; in its last second the pop-up is
 * ready, and PeriodicScanTask then opens the optimisation's scene page
 * (OptimizationScenesActivity).
 */
public class ScenesOptimizationActivity extends ScenesBaseActivity {
    /**
     * The length of seven matches the seven image views built in onCreate.
     */
    public final Bitmap[] bitmaps = new Bitmap[7];
    public ImageView[] imageViews;
    /**
     * Set by the count-down's callback and read by outside tasks through isReady.
     */
    public boolean ready;

    public static TextView getContentView(ScenesOptimizationActivity activity) {
        return activity.findViewById(R.id.tv_scenes_content);
    }

    public static Bitmap[] getBitmaps(ScenesOptimizationActivity activity) {
        return activity.bitmaps;
    }

    public static ImageView[] getImageViews(ScenesOptimizationActivity activity) {
        return activity.imageViews;
    }

    public static boolean isReady(ScenesOptimizationActivity activity) {
        return activity.ready;
    }

    public static void triggerGoOptimization(ScenesOptimizationActivity activity) {
        activity.goOptimization();
    }

    public static Handler getHandler(ScenesOptimizationActivity activity) {
        return activity.handler;
    }

    @Override
    public String getPageName() {
        return "scenes_lag_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup extra = findViewById(R.id.fl_scenes_extra);
        // Passing true attaches the inflated icon row to fl_scenes_extra, so the findViewById
        // lookups below can find its image views.
        LayoutInflater.from(this).inflate(R.layout.scenes_extra_icons, extra, true);
        imageViews = new ImageView[]{findViewById(R.id.iv_image1), findViewById(R.id.iv_image2),
                findViewById(R.id.iv_image3), findViewById(R.id.iv_image4), findViewById(R.id.iv_image5),
                findViewById(R.id.iv_image6), findViewById(R.id.iv_image7)};
        // The content text starts empty and is written later through the view that getContentView
        // exposes.
        showCard(R.drawable.scenes_icon_lag, null, "", AppUtils.getStringById(R.string.scenes_lag_summary));
        ThreadPool.instance.execute(0, new ScenesScanTask(this));
        // ButtonCountDown gets the button's two label ids, a callback that sets ready, and
        // goOptimization. The second argument starts the button's animation.
        startCountDown(new ButtonCountDown(this, R.string.scenes_lag_btn, R.string.scenes_lag_btn_final,
                () -> ready = true, this::goOptimization), () -> goTaskButton.start());
        handler.postDelayed(new PeriodicScanTask(this, POLL_MILLIS), POLL_MILLIS);
    }

    @Override
    public void onGoClick() {
        goOptimization();
    }

    /** Opens the optimisation's scene page, once. */
    public void goOptimization() {
        // beginTask keeps a second trigger from opening the page again.
        if (beginTask()) {
            openScenePage(pageIntent(ScenesTrigger.OPTIMIZATION_SCENE_PAGE));
        }
    }
}
