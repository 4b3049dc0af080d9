/*
 * Shows an animator's progress as percent text on the virus transition activity: each frame writes
 * the current animated value with a trailing %, so 42 appears as 42%.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

public class VirusTransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusTransitionScenesActivity activity;

    public VirusTransitionUpdateListener(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        VirusTransitionScenesActivity.getProgressText(this.activity).setText(animation.getAnimatedValue().toString() + "%");
    }
}
