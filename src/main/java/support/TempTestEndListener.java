package support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

/**
 * Once the count has reached the measured temperature, the cooling starts from it.
 */
public class TempTestEndListener extends AnimatorListenerAdapter {
    public final CoolDownMainActivity activity;
    public final float temperature;

    public TempTestEndListener(CoolDownMainActivity activity, float temperature) {
        this.activity = activity;
        this.temperature = temperature;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hands over the measured temperature, so the fall starts from the number the count
        // stopped on.
        CoolDownMainActivity.startTempRise(activity, temperature);
    }
}
