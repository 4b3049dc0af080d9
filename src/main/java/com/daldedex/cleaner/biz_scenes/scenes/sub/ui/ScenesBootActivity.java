package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.os.Bundle;
import android.os.Handler;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BootPollTask;
import app.cleaner.ui.ScenesBootPoller;
import app.cleaner.ui.ScenesCountdownTimer;

/**
 * The boost pop-up of an unlock: the share of memory in use, and the go button counting down
 * (ScenesCountdownTimer) to the boost's scene path ("/boost/boost"). BootPollTask starts the boost
 * once the count-down reached its last second; ScenesBootPoller would show the scene's boost ad
 * first when one is cached, which never happens here, so the count-down ends the wait.
 */
public class ScenesBootActivity extends ScenesBaseActivity {
    /** The pop-up shows its figures: a cached ad may show now. */
    public boolean ready;
    /** The count-down reached its last second. */
    public boolean boostDone;

    /**
     * Static entry points onto the handler, flags, button and both open steps, for the count-down
     * and the pollers.
     */
    public static Handler getHandler(ScenesBootActivity activity) {
        return activity.handler;
    }

    public static void showAdThenResultFrom(ScenesBootActivity activity) {
        activity.showAdThenResult();
    }

    public static boolean getBoostDone(ScenesBootActivity activity) {
        return activity.boostDone;
    }

    public static void setBoostDone(ScenesBootActivity activity, boolean done) {
        activity.boostDone = done;
    }

    public static void startBoostFrom(ScenesBootActivity activity) {
        activity.startBoost();
    }

    public static EffectAnimButton getGoTaskButton(ScenesBootActivity activity) {
        return activity.goTaskButton;
    }

    @Override
    public String getPageName() {
        return "scenes_boost_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFigures();
        startCountDown(new ScenesCountdownTimer(this, COUNT_DOWN_MILLIS, 1000), () -> goTaskButton.start());
        // Two pollers run side by side, both first after one POLL_MILLIS. Whichever acts ends in
        // startBoost or showAdThenResult, and both are gated by beginTask.
        handler.postDelayed(new BootPollTask(this, POLL_MILLIS), POLL_MILLIS);
        handler.postDelayed(new ScenesBootPoller(this, POLL_MILLIS), POLL_MILLIS);
    }

    /** The card's texts: the memory in use. */
    public void showFigures() {
        // getMemoryUsage gives the bare number. The sign is added here so that the highlight
        // covers "NN%" as a whole.
        String percent = AppContext.getMemoryUsage() + "%";
        showCard(R.drawable.scenes_icon_boost, null,
                highlight(AppUtils.getFormattedString(R.string.scenes_boost_content, percent), percent),
                AppUtils.getStringById(R.string.scenes_boost_summary));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and never cleared here, so the ad wait only begins once the pop-up
        // has resumed.
        ready = true;
    }

    public boolean isActive() {
        // This checks visibility to the user, not only being resumed.
        return isVisibleToUser();
    }

    @Override
    public void onGoClick() {
        startBoost();
    }

    /** Opens the boost's scene path, once. */
    public void startBoost() {
        // A click and BootPollTask may both call this. beginTask lets at most one of them open the
        // path.
        if (beginTask()) {
            openScenePath("/boost/boost");
        }
    }

    /** Shows the cached boost ad of the scene, then opens the boost's scene path. */
    public void showAdThenResult() {
        // This uses the same gate as startBoost, so the ad way and the plain way cannot both open
        // the path.
        if (beginTask()) {
            // The path opens only from the callback, after the ad.
            showAdThen(1, () -> openScenePath("/boost/boost"));
        }
    }
}
