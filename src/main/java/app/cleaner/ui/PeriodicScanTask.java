/*
 * Self-repeating task: it triggers optimization on the activity whenever the activity is ready,
 * then reschedules itself on the activity's handler after interval milliseconds.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesOptimizationActivity;

public class PeriodicScanTask implements Runnable {
    public final ScenesOptimizationActivity activity;
    public final long interval;

    public PeriodicScanTask(ScenesOptimizationActivity activity, long interval) {
        this.activity = activity;
        this.interval = interval;
    }

    @Override
    public void run() {
        if (ScenesOptimizationActivity.isReady(this.activity)) {
            ScenesOptimizationActivity.triggerGoOptimization(this.activity);
        }
        // Reposted even when the activity was not ready, so polling continues until this runnable
        // is removed from the handler.
        ScenesOptimizationActivity.getHandler(this.activity).postDelayed(this, interval);
    }
}
