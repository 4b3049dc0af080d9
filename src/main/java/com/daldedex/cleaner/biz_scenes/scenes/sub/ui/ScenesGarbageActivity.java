package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.content.Intent;
import android.os.Bundle;

import com.daldedex.cleaner.biz_garbage.ScenesGarbageCleanActivity;
import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.CacheCleaner;
import app.cleaner.ui.GarbageCountDownTimer;
import app.cleaner.ui.ProviderRegistry;

/**
 * The junk pop-up: the junk found, and the clean button counting down (GarbageCountDownTimer) to
 * the junk clean's scene page (ScenesGarbageCleanActivity), unless the user acted first.
 */
public class ScenesGarbageActivity extends ScenesBaseActivity {
    /** The count-down reached its last second. */
    public boolean ready;
    /** The clean starts when the count-down ends: cleared once the user acted. */
    public boolean autoCleanOnFinish = true;

    /**
     * Static entry points onto the ready flag, the button and the open step, for
     * GarbageCountDownTimer and its runnable.
     */
    public static void setReady(ScenesGarbageActivity activity, boolean ready) {
        activity.ready = ready;
    }

    public static EffectAnimButton getGoTaskButton(ScenesGarbageActivity activity) {
        return activity.goTaskButton;
    }

    public static void triggerGoGarbageClean(ScenesGarbageActivity activity) {
        activity.goGarbageClean();
    }

    /**
     * The junk the last scan measured; 450 MB when none was measured, as the scene clean page
     * shows.
     */
    public static long junkSize() {
        // Zero or below means no scan has measured anything.
        long size = ProviderRegistry.get(CacheCleaner.class).getTotalSize();
        // 450 × 1024 × 1024 = 471859200 bytes.
        return size > 0 ? size : 471859200L;
    }

    @Override
    public String getPageName() {
        return "scenes_garbage_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override showFigures, and this runs it during onCreate before any of their
        // own onCreate code.
        showFigures();
    }

    /** The card's texts, then the count-down. */
    public void showFigures() {
        String size = AppContext.formatSize(junkSize(), true);
        showCard(R.drawable.scenes_icon_garbage, AppUtils.getStringById(R.string.scenes_garbage_title),
                highlight(AppUtils.getFormattedString(R.string.scenes_garbage_content, size), size),
                AppUtils.getStringById(R.string.scenes_garbage_summary));
        // The count-down starts with the card. An override of showFigures must start it itself, as
        // ScenesGarbageFullActivity does after its animation.
        startCountDown(new GarbageCountDownTimer(this, COUNT_DOWN_MILLIS, 1000), () -> goTaskButton.start());
    }

    @Override
    public void onCloseClick() {
        // Cleared before closing, so the count-down's end no longer starts the clean.
        autoCleanOnFinish = false;
        super.onCloseClick();
    }

    @Override
    public void onGoClick() {
        // The user acted, so the count-down's end must not start the clean again.
        autoCleanOnFinish = false;
        goGarbageClean();
    }

    /** Opens the junk clean's scene page, once. */
    public void goGarbageClean() {
        // The click and the count-down may both reach this. beginTask lets at most one open the
        // page.
        if (beginTask()) {
            openScenePage(new Intent(this, ScenesGarbageCleanActivity.class));
        }
    }
}
