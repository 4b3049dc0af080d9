package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBootActivity;

/**
 * Checks whether the boost is done on every tick. Run posts itself again until the boost is done,
 * then starts the boost and stops polling.
 */
public class BootPollTask implements Runnable {
    public final ScenesBootActivity activity;
    public final long delay;

    public BootPollTask(ScenesBootActivity activity, long delay) {
        this.activity = activity;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (ScenesBootActivity.getBoostDone(activity)) {
            ScenesBootActivity.startBoostFrom(activity);
            return;
        }
        ScenesBootActivity.getHandler(activity).postDelayed(this, delay);
    }
}
