package app.cleaner.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Passes each animated float from a ValueAnimator to whatever BottomSheetBehavior.a returns for
 * the held behavior. It does nothing on frames where that returns null.
 */
public class BottomSheetAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // getAnimatedValue is cast to Float, so the animator must produce float values, for
        // example one built with ValueAnimator.ofFloat. An int-valued animator makes this line
        // throw ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (BottomSheetBehavior.a(this.behavior) != null) {
            BottomSheetBehavior.a(this.behavior).b(floatValue);
        }
    }
}
