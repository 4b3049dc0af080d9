package support;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

/**
 * Shows a scan phase's progress as "N%" on the scene scan page.
 */
public class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainScenesActivity activity;

    public CountUpdateListener(VirusMainScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Prints the animated value as it stands. A float animator would show "42.5%", so this
        // wants an int animator.
        activity.appCountText.setText(animation.getAnimatedValue() + "%");
    }
}
