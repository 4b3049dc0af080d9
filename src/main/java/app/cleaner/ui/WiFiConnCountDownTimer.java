/*
 * Drives a countdown for ScenesWiFiConnActivity that shows the remaining whole seconds on its go
 * button. When a tick reports zero seconds, it marks the connection done and shows the final
 * label. On finish it calls goToTask only if the activity's canGoNext flag is set.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesWiFiConnActivity;

public class WiFiConnCountDownTimer extends CountDownTimer {

    public final ScenesWiFiConnActivity activity;


    public WiFiConnCountDownTimer(ScenesWiFiConnActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long value) {
        long time = value / 1000;
        // Integer division floors the value, so a tick with 850 ms left counts as 0 and switches
        // to the final label. If no tick arrives with less than one second left, this timer never
        // sets the done state.
        if (time == 0) {
            ScenesWiFiConnActivity.setConnectDone(activity, true);
            ScenesWiFiConnActivity.getGoButton(activity).setText(AppUtils.getStringById(R.string.scenes_wifi_conn_btn_final));
        } else {
            ScenesWiFiConnActivity.getGoButton(activity).setText(AppUtils.getFormattedString(R.string.scenes_wifi_conn_btn, new Object[]{"" + time}));
        }
    }

    @Override
    public void onFinish() {
        if (activity.canGoNext) {
            ScenesWiFiConnActivity.goToTask(activity);
        }
    }
}
