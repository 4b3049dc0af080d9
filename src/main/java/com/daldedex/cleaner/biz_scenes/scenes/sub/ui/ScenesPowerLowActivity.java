package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.os.Bundle;
import android.os.Handler;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.PowerLowRefreshTask;
import app.cleaner.ui.PowerLowSceneRunner;
import app.cleaner.ui.ScenesTrigger;

/**
 * The pop-up of a low battery off the charger: the level left, and the go button counting down;
 * in its last second the pop-up may launch, and PowerLowRefreshTask then opens the power save's
 * scene page (PowerSaveSceneActivity).
 */
public class ScenesPowerLowActivity extends ScenesBaseActivity {
    /** The count-down reached its last second. */
    public boolean canLaunch;

    /**
     * Static entry points onto the flag, open step, handler and button, for PowerLowSceneRunner,
     * the count-down and PowerLowRefreshTask.
     */
    public static boolean getCanLaunch(ScenesPowerLowActivity activity) {
        return activity.canLaunch;
    }

    public static void launchPowerSaveFromOutside(ScenesPowerLowActivity activity) {
        activity.launchPowerSave();
    }

    public static Handler getMainHandler(ScenesPowerLowActivity activity) {
        return activity.handler;
    }

    public static EffectAnimButton getGoTaskButton(ScenesPowerLowActivity activity) {
        return activity.goTaskButton;
    }

    @Override
    public String getPageName() {
        return "scenes_power_low_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is read once. The sign is added so that the highlight covers "NN%" as a whole.
        String level = ScenesTrigger.batteryLevel(this) + "%";
        showCard(R.drawable.scenes_icon_battery, null,
                highlight(AppUtils.getFormattedString(R.string.scenes_power_low_content, level), level),
                AppUtils.getStringById(R.string.scenes_power_low_summary));
        // canLaunch is set only by the count-down's last-second action, so PowerLowRefreshTask
        // cannot open the page earlier.
        startCountDown(new ButtonCountDown(this, R.string.scenes_power_low_btn, R.string.scenes_power_low_btn_final,
                () -> canLaunch = true, this::launchPowerSave), new PowerLowSceneRunner(this));
        handler.postDelayed(new PowerLowRefreshTask(this, POLL_MILLIS), POLL_MILLIS);
    }

    @Override
    public void onGoClick() {
        launchPowerSave();
    }

    /** Opens the power save's scene page, once. */
    public void launchPowerSave() {
        // The click, the count-down and PowerLowRefreshTask may all reach this. beginTask lets at
        // most one open the page.
        if (beginTask()) {
            openScenePage(pageIntent(ScenesTrigger.POWER_SAVE_SCENE_PAGE));
        }
    }
}
