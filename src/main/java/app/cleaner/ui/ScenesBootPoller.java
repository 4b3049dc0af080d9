package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBootActivity;

/**
 * Reposts itself on the activity's handler every interval until the ad can be shown.
 */
public class ScenesBootPoller implements Runnable {
    public final ScenesBootActivity activity;
    public final long interval;

    public ScenesBootPoller(ScenesBootActivity activity, long interval) {
        this.activity = activity;
        this.interval = interval;
    }

    // Polls until the ad entry is fresh and the activity is ready to show it.
    @Override
    public void run() {
        if (!AdLoaderFactory.hasCache(AppUtils.toCodeString(1, 1)) || !this.activity.isActive() || !activity.ready) {
            // Each retry schedules exactly one more run; nothing here stops the loop except the
            // ready branch.
            ScenesBootActivity.getHandler(activity).postDelayed(this, interval);
        } else {
            ScenesBootActivity.showAdThenResultFrom(activity);
        }
    }
}
