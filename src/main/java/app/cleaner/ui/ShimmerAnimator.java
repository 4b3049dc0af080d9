/*
 * Base for shimmer effects driven by a ValueAnimator that repeats indefinitely. start assumes the
 * instance is a ProgressShimmerAnimator: it resets that subclass's progress and its first three
 * values to 0, then attaches updateListener and starts the animator with the stored duration.
 * animator must be set before start is called.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class ShimmerAnimator {
    public Rect bounds;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    public ValueAnimator animator;
    public long duration;
    public float startY;

    public float startX;

    public float width;
    public float height;

    public void draw(Canvas canvas) {
        Rect bounds = this.bounds;
    }

    public void setCallback(Drawable.Callback callback) {
    }

    public void start() {
        ProgressShimmerAnimator shimmer = (ProgressShimmerAnimator) this;
        shimmer.progress = 0.0F;
        shimmer.values[0] = 0.0F;
        shimmer.values[1] = 0.0F;
        shimmer.values[2] = 0.0F;
        this.animator.addUpdateListener(this.updateListener);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setDuration(this.duration);
        this.animator.start();
    }

}
