package app.cleaner.ui;

import android.graphics.Paint;

/**
 * The ShimmerAnimator that ShimmerAnimator.start and AnimatedDrawableWrapper's alpha and colour
 * filter cast to: its progress, its three values and its paint.
 */
public abstract class ProgressShimmerAnimator extends ShimmerAnimator {
    public float progress;
    /**
     * The fields are public so that the casting callers can read and set them directly.
     */
    public float[] values;
    public Paint paint;
}
