package common;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

/**
 * Moves the scene fix page's text block to the animated y position.
 */
public class SceneYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusTransitionScenesActivity activity;

    public SceneYUpdateListener(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must give Float values, or this cast throws.
        activity.textLayout.setY((Float) animation.getAnimatedValue());
    }
}
