/*
 * Animator update listener that replaces the activity's loading text with one entry of its string
 * array.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_optimization.OptimizationScenesActivity;

// Cycles the activity's text through its array of strings as the animation runs
public class ScenesTextAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final OptimizationScenesActivity activity;

    public ScenesTextAnimatorListener(OptimizationScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values. The modulo wraps the index, so a value of 7
        // with 3 strings shows entry 1.
        int animatedValue = (Integer) animation.getAnimatedValue();
        OptimizationScenesActivity.getLoadingText(this.activity).setText(OptimizationScenesActivity.getLoadingDots(this.activity)[animatedValue % OptimizationScenesActivity.getLoadingDots(this.activity).length]);
    }
}
