/*
 * On each animation frame, writes the animated value followed by a percent sign into the
 * activity's app-count text view; for example, a value of 42 shows as 42%.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusTransitionActivity;

public class TransitionPercentListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusTransitionActivity activity;

    public TransitionPercentListener(VirusTransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        VirusTransitionActivity.getAppCountText(activity).setText(animation.getAnimatedValue().toString() + "%");
    }
}
