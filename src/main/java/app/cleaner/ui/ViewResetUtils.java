/*
 * Returns a view to an untransformed state and clears the interpolator and start delay on its
 * property animator, so the next animate() chain starts without leftover settings.
 */
package app.cleaner.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class ViewResetUtils {
    static {
        new ViewResetUtils();
    }

    public static final void resetViewState(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        v.setAlpha(1.0f);
        v.setScaleY(1.0f);
        v.setScaleX(1.0f);
        v.setTranslationY(0.0f);
        v.setTranslationX(0.0f);
        v.setRotation(0.0f);
        v.setRotationY(0.0f);
        v.setRotationX(0.0f);
        // Moves the pivot to the centre of the measured size, e.g. 200x100 gives (100, 50); a view
        // not yet measured gets (0, 0).
        v.setPivotY(v.getMeasuredHeight() / 2.0f);
        v.setPivotX(v.getMeasuredWidth() / 2.0f);

        ViewPropertyAnimator setInterpolator = v.animate().setInterpolator(null);
        Intrinsics.checkNotNullExpressionValue(setInterpolator, "animate().setInterpolator(null)");
        // View.animate() returns the same animator instance for a view, so these settings carry
        // into later animate() calls.
        setInterpolator.setStartDelay(0);
    }
}
