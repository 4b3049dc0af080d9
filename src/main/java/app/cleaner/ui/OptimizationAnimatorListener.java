/*
 * When an animation ends, calls OptimizationScenesActivity.callShowAdThenResult for the stored
 * activity, but only if isReady(activity) is true; otherwise the end of the animation triggers
 * nothing here.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_optimization.OptimizationScenesActivity;

public class OptimizationAnimatorListener extends AnimatorListenerAdapter {
    public final OptimizationScenesActivity activity;

    public OptimizationAnimatorListener(OptimizationScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (OptimizationScenesActivity.isReady(activity)) {
            OptimizationScenesActivity.callShowAdThenResult(activity);
        }
    }
}
