package app;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

/**
 * The optimisation page's "scanning" dots: the animated value picks the suffix, wrapping around.
 */
public class DotsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OptimizationMainActivity activity;

    public DotsUpdateListener(OptimizationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // The modulo keeps any animated value inside the suffix array, so a count past its length
        // starts the dots over.
        activity.loadingText.setText(activity.dotSuffixes[value % activity.dotSuffixes.length]);
    }
}
