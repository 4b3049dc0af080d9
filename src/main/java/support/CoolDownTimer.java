package support;

import android.app.Activity;
import android.os.CountDownTimer;

import com.daldedex.cleaner.pub.R;
import com.daldedex.cleaner.pub.ui.CommonCleanResultActivity;

/**
 * The cool-down result page goes on cooling after the clean: the line below the title counts the
 * seconds down, and says the cool-down has finished when the time is up.
 */
public class CoolDownTimer extends CountDownTimer {
    /**
     * Has to be a CommonCleanResultActivity, or every tick throws ClassCastException.
     */
    public final Activity activity;

    public CoolDownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ((CommonCleanResultActivity) activity).setSummary(
                activity.getString(R.string.cool_down_result_clean_summary_new, (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        ((CommonCleanResultActivity) activity).setSummary(activity.getString(R.string.cool_down_result_clean_finish));
    }
}
