/*
 * Polls the activity's finished flag every intervalMs on its handler; once it is set, the result
 * check starts instead of a repost, which ends the polling.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesWiFiConnActivity;

public class WiFiConnPoller implements Runnable {
    public final ScenesWiFiConnActivity activity;
    public final long intervalMs;

    public WiFiConnPoller(ScenesWiFiConnActivity activity, long intervalMs) {
        this.activity = activity;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        if (this.activity.finished) {
            ScenesWiFiConnActivity.startResultCheck(this.activity);
        } else {
            ScenesWiFiConnActivity.getHandler(this.activity).postDelayed(this, this.intervalMs);
        }
    }
}
