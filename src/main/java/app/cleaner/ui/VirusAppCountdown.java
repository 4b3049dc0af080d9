/*
 * Countdown that updates the activity's go button on each tick. When it finishes, it moves to the
 * task screen only if navigation is still pending.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesVirusAppActivity;

public class VirusAppCountdown extends CountDownTimer {
    public final ScenesVirusAppActivity activity;

    public VirusAppCountdown(ScenesVirusAppActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    @Override
    public void onFinish() {
        if (activity.navigationPending)
            ScenesVirusAppActivity.goToTask(activity);
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds by integer division: 2999 ms gives 2, and anything under 1000 ms gives 0.
        long second = millisUntilFinished / 1000;
        // At zero, marks the countdown as done and shows the final label instead of a number.
        if (second == 0) {
            ScenesVirusAppActivity.setCountdownDone(activity, true);
            ScenesVirusAppActivity.getGoButton(activity)
                    .setText(AppUtils.getStringById(R.string.scenes_virus_app_btn_final));
        } else
            ScenesVirusAppActivity.getGoButton(activity)
                    .setText(AppUtils.getFormattedString(R.string.scenes_virus_app_btn,
                            new Object[]{second + ""}));
    }
}
