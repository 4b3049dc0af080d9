/*
 * Counts down on a ScenesGarbageActivity, updating its button text on each tick and possibly
 * starting the clean when time runs out.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesGarbageActivity;

// Shows the remaining seconds on the button and starts the clean when the countdown ends
public class GarbageCountDownTimer extends CountDownTimer {
    public final ScenesGarbageActivity activity;

    public GarbageCountDownTimer(ScenesGarbageActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, rounded down: 2500 ms shows 2, and any tick below 1000 ms gives 0, which
        // marks the activity ready and shows the final text.
        long seconds = millisUntilFinished / 1000;
        if (seconds == 0) {
            ScenesGarbageActivity.setReady(activity, true);
            ScenesGarbageActivity.getGoTaskButton(activity).setText(AppUtils.getStringById(R.string.scenes_garbage_btn_final));
        } else {
            ScenesGarbageActivity.getGoTaskButton(activity).setText(AppUtils.getFormattedString(R.string.scenes_garbage_btn, String.valueOf(seconds)));
        }
    }

    @Override
    public void onFinish() {
        // The clean starts only when the activity's autoCleanOnFinish flag is set.
        if (activity.autoCleanOnFinish) {
            ScenesGarbageActivity.triggerGoGarbageClean(activity);
        }
    }
}
