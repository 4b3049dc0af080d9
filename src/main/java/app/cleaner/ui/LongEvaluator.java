package app.cleaner.ui;

import android.animation.TypeEvaluator;

/**
 * Interpolates between two longs, for animators that count sizes in bytes.
 */
public final class LongEvaluator implements TypeEvaluator<Long> {
    @Override
    public Long evaluate(float fraction, Long startValue, Long endValue) {
        // The product is cut toward zero: from 0 to 1001 at fraction 0.5 gives 500.
        return startValue + (long) (fraction * (endValue - startValue));
    }
}
