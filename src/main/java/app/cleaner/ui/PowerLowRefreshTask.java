/*
 * Repeating task for the low-power scene: on each run it launches power saving when the activity
 * allows it, then schedules itself again on the activity's main handler.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPowerLowActivity;

public class PowerLowRefreshTask implements Runnable {
    public final ScenesPowerLowActivity activity;
    public final long delayMillis;

    public PowerLowRefreshTask(ScenesPowerLowActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (ScenesPowerLowActivity.getCanLaunch(this.activity)) {
            ScenesPowerLowActivity.launchPowerSaveFromOutside(this.activity);
        }

        // The repost happens whether or not a launch occurred, so the task keeps repeating until
        // it is removed from that handler.
        ScenesPowerLowActivity.getMainHandler(this.activity).postDelayed((Runnable)this, this.delayMillis);
    }
}
