package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

/**
 * When the success scene's text block has slid into place, shows the ad (if one is ready) and
 * then the result.
 */
public class SceneIntroAnimListener extends AnimatorListenerAdapter {
    public final VirusTransitionScenesActivity activity;

    public SceneIntroAnimListener(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs if the slide is cancelled, since Animator.cancel ends the animation too.
        activity.showAdThenResult();
    }
}
