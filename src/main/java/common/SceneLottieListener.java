/*
 * Listens to the scene fix page's success animation and, when it ends, sets the activity's
 * virusSuccessAnim to GONE, so it no longer takes up layout space.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusTransitionScenesActivity;

/**
 * Hides the scene fix page's success animation once it has played.
 */
public class SceneLottieListener extends AnimatorListenerAdapter {
    public final VirusTransitionScenesActivity activity;

    public SceneLottieListener(VirusTransitionScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.virusSuccessAnim.setVisibility(View.GONE);
    }
}
