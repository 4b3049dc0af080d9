/*
 * Each update of the optimisation page's count-up animator writes the current value, with a
 * percent sign, into the page's percentage text.
 */
package app;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

/**
 * Shows the optimisation page's percentage as it counts up: "0%" to "100%".
 */
public class ScanPercentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OptimizationMainActivity activity;

    public ScanPercentUpdateListener(OptimizationMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // String concatenation shows the animated value as it stands, so 42 gives "42%".
        activity.percentageText.setText(animation.getAnimatedValue() + "%");
    }
}
