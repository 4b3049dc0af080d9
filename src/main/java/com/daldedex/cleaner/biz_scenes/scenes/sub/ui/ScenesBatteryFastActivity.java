package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.os.Bundle;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BatteryFastCountDownTimer;
import app.cleaner.ui.BatteryFastRunnable;
import app.cleaner.ui.CpuTempReader;
import app.cleaner.ui.ScenesTrigger;
import app.cleaner.ui.ThreadPool;

/**
 * The pop-up of a battery that drains fast off the charger: the number of apps running in the
 * background (counted on the pool), and the clean button counting down (BatteryFastCountDownTimer)
 * to the power save's scene page (PowerSaveSceneActivity).
 */
public class ScenesBatteryFastActivity extends ScenesBaseActivity {

    /**
     * Static entry points onto the clean button and the open step, for helpers that only hold the
     * activity.
     */
    public static EffectAnimButton getCleanButton(ScenesBatteryFastActivity activity) {
        return activity.goTaskButton;
    }

    public static void openPowerSaveFrom(ScenesBatteryFastActivity activity) {
        activity.openPowerSave();
    }

    @Override
    public String getPageName() {
        return "scenes_battery_fast_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCard(R.drawable.scenes_icon_battery, AppUtils.getStringById(R.string.scenes_battery_fast_scenes_title),
                null, AppUtils.getStringById(R.string.scenes_battery_fast_summary));
        // The count comes from the pool. The content line keeps what showCard was given (null)
        // until onResult delivers it.
        ThreadPool.instance.execute(0, new ThreadPool.ResultTask<Integer>() {
            @Override
            public Integer doInBackground() {
                return CpuTempReader.getAppCount();
            }

            @Override
            public void onResult(Integer count) {
                // The same string is formatted in and highlighted, so both calls must get it. For
                // example, a count of 12 highlights "12" inside the content.
                String number = String.valueOf(count);
                setText(R.id.tv_scenes_content,
                        highlight(AppUtils.getFormattedString(R.string.scenes_battery_fast_scenes_content, number), number));
            }
        });
        // The count-down starts without waiting for the count, so the number can arrive before or
        // after the first tick.
        startCountDown(new BatteryFastCountDownTimer(this, COUNT_DOWN_MILLIS, 1000), new BatteryFastRunnable(this));
    }

    @Override
    public void onGoClick() {
        openPowerSave();
    }

    /** Opens the power save's scene page, once. */
    public void openPowerSave() {
        // Both the button and the count-down's end lead here. beginTask decides whether this call
        // opens the page.
        if (beginTask()) {
            openScenePage(pageIntent(ScenesTrigger.POWER_SAVE_SCENE_PAGE));
        }
    }
}
