/*
 * Shows the junk size counting up from zero, then starts the same count-down as the junk pop-up.
 * The inherited onCreate calls the showFigures override, which sets the fixed texts and runs a
 * two-second animator. Each frame writes a share of the junk size as a number and a unit. When the
 * animator ends, ScenesGarbageAnimatorListener calls back through onAnimationEnd to onScanEnd,
 * which fills the summary and starts the count-down.
 */
package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.animation.ValueAnimator;
import android.util.Pair;

import com.daldedex.cleaner.biz_scenes.R;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.GarbageCountDownTimer;
import app.cleaner.ui.ScenesGarbageAnimatorListener;

/**
 * The junk found after an app was removed, as a full page: the size counts up (two seconds), and
 * once that ends (ScenesGarbageAnimatorListener) the clean button counts down to the junk clean's
 * scene page, as on ScenesGarbageActivity.
 */
public class ScenesGarbageFullActivity extends ScenesGarbageActivity {
    public ValueAnimator scanAnimator;

    /** The size has finished counting up. */
    public static void onAnimationEnd(ScenesGarbageFullActivity activity) {
        activity.onScanEnd();
    }

    @Override
    public String getPageName() {
        return "scenes_garbage_full_page";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenes_full;
    }

    @Override
    public void showFigures() {
        // The size is read once, so every frame scales the same total.
        long size = junkSize();
        setText(R.id.tv_scenes_title, AppUtils.getStringById(R.string.scenes_garbage_title));
        // The summary stays empty until the count-up ends and onScanEnd fills it.
        setText(R.id.tv_scenes_summary, null);
        goTaskButton.setText(AppUtils.getStringById(R.string.scenes_garbage_btn_final));
        scanAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000);
        // Each frame shows the size times the animated fraction; for example, 471859200 bytes at
        // fraction 0.5 shows 235929600 bytes.
        scanAnimator.addUpdateListener(animation -> showSize((long) (size * animation.getAnimatedFraction())));
        scanAnimator.addListener(new ScenesGarbageAnimatorListener(this));
        scanAnimator.start();
    }

    public void showSize(long size) {
        Pair<Float, String> value = AppContext.formatFileSizeUnit(size, true);
        setText(R.id.garbage_scan_full_size, String.valueOf(value.first));
        setText(R.id.garbage_scan_full_unit, value.second);
    }

    public void onScanEnd() {
        // A page that is already closing starts no count-down.
        if (isFinishing()) {
            return;
        }
        String size = AppContext.formatSize(junkSize(), true);
        setText(R.id.tv_scenes_summary, AppUtils.getFormattedString(R.string.scenes_garbage_content, size));
        startCountDown(new GarbageCountDownTimer(this, COUNT_DOWN_MILLIS, 1000), () -> goTaskButton.start());
    }

    @Override
    public void onDestroy() {
        if (scanAnimator != null) {
            // Removing the listeners before cancel matters because cancel also reports an end to
            // them, which would run onScanEnd while the page is being destroyed.
            scanAnimator.removeAllListeners();
            scanAnimator.cancel();
        }
        super.onDestroy();
    }
}
