/*
 * Runnable that, when run, starts the go button it gets from the given ScenesWiFiConnActivity
 * through that activity's static getter, and does nothing else.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesWiFiConnActivity;

public class WiFiConnRunnable implements Runnable {

    public final ScenesWiFiConnActivity activity;

    public WiFiConnRunnable(ScenesWiFiConnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScenesWiFiConnActivity.getGoButton(this.activity).start();
    }
}
