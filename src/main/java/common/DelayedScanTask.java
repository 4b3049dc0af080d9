package common;

import com.daldedex.cleaner.biz_powersave.PowerSaveSceneActivity;

/**
 * Ends the power-save scene's scanning show: the ad, then the result. While the page is paused
 * it waits another delay, so the result does not open behind another app.
 */
public class DelayedScanTask implements Runnable {
    public final PowerSaveSceneActivity activity;
    public final long delay;

    public DelayedScanTask(PowerSaveSceneActivity activity, long delay) {
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (PowerSaveSceneActivity.checkPaused(activity)) {
            // Re-posts itself with the same delay, so it keeps waiting until the page resumes.
            PowerSaveSceneActivity.getDelayHandler(activity).postDelayed(this, delay);
        } else if (PowerSaveSceneActivity.canShowResult()) {
            PowerSaveSceneActivity.showAdThenResultOf(activity);
        }
    }
}
