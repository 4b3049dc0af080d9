package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

/**
 * When the scene fix page's progress has run through every risk, records the fixes and plays the
 * success scene.
 */
public class SceneItemAnimatorListener extends AnimatorListenerAdapter {
    public final VirusTransitionScenesActivity activity;

    public SceneItemAnimatorListener(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    /**
     * Also runs if the item animation is cancelled, since Animator.cancel calls onAnimationEnd.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // The intro slide takes the animator field over from the finished item animation.
        activity.animator = null;
        // Called only after the field is cleared.
        activity.startIntroAnimation();
    }
}
