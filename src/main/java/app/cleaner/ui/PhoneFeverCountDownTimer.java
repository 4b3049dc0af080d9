/*
 * Countdown that drives the task button of ScenesPhoneFeverActivity. Each tick shows the whole
 * seconds left. A tick with under one second left marks the temperature as ready and shows the
 * final label. onFinish hands over to the activity's cooldown.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneFeverActivity;

public class PhoneFeverCountDownTimer extends CountDownTimer {
    public final ScenesPhoneFeverActivity activity;
    public PhoneFeverCountDownTimer(ScenesPhoneFeverActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates; for example, 2500 ms shows 2, while 800 ms gives 0 and takes
        // the final-label branch.
        long secondsLeft = millisUntilFinished / 1000;
        if (secondsLeft == 0) {
            ScenesPhoneFeverActivity.setTempReady(activity, true);
            ScenesPhoneFeverActivity.getGoTaskButton(activity).setText(AppUtils.getStringById(R.string.scenes_phone_fever_btn_final));
        } else {
            ScenesPhoneFeverActivity.getGoTaskButton(activity).setText(AppUtils.getFormattedString(R.string.scenes_phone_fever_btn, "" + secondsLeft));
        }
    }

    @Override
    public void onFinish() {
        ScenesPhoneFeverActivity.startCooldownFromOutside(activity);
    }
}
