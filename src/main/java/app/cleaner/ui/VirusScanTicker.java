/*
 * Polls the activity every delayMillis and goes to the task only once the countdown is done and
 * scanFinished is true. Otherwise it reposts itself on the activity's handler, so it stops only
 * when both conditions hold.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesVirusScanActivity;

public class VirusScanTicker implements Runnable {
    public final ScenesVirusScanActivity activity;
    public final long delayMillis;

    public VirusScanTicker(ScenesVirusScanActivity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        if (ScenesVirusScanActivity.getCountdownDone(activity) && activity.scanFinished) {
            ScenesVirusScanActivity.goToTask(activity);
        } else {
            ScenesVirusScanActivity.getHandler(activity).postDelayed(VirusScanTicker.this, delayMillis);
        }
    }
}
