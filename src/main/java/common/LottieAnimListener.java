package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_powersave.PowerSaveSceneActivity;

/**
 * When the power-save scene's animation has played to its end on a page the user is looking at,
 * the page goes on to the ad and the result without waiting for its timer.
 */
public class LottieAnimListener extends AnimatorListenerAdapter {
    public final PowerSaveSceneActivity activity;

    public LottieAnimListener(PowerSaveSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When paused, this does nothing and the result is left to the timer.
        if (!PowerSaveSceneActivity.readPaused(activity)) {
            PowerSaveSceneActivity.showAdThenResultOf(activity);
        }
    }
}
