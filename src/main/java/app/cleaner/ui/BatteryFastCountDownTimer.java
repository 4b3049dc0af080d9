/*
 * Drives a countdown for ScenesBatteryFastActivity. Each tick writes the remaining whole seconds
 * into its clean button, and openPowerSaveFrom is called when the countdown ends.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBatteryFastActivity;

public class BatteryFastCountDownTimer extends CountDownTimer {

    public final ScenesBatteryFastActivity activity;

    public BatteryFastCountDownTimer(ScenesBatteryFastActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows 4.
        long time = millisUntilFinished / 1000;
        ScenesBatteryFastActivity.getCleanButton(activity).setText(AppUtils.getFormattedString(R.string.scenes_battery_fast_button, new Object[]{"" + time}));
    }

    @Override
    public void onFinish() {
        ScenesBatteryFastActivity.openPowerSaveFrom(activity);
    }
}
