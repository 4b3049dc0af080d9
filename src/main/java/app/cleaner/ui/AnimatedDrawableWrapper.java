/*
 * Adapts a ShimmerAnimator to the Drawable and Animatable contracts. Bounds changes are copied
 * into the animator's bounds rect, intrinsic size comes from its width and height, and start, stop
 * and isRunning act on its animator. The constructor registers a callback bound to this drawable
 * with the state, so the animator can reach the drawable that hosts it.
 */
package app.cleaner.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that delegates drawing, size and animation to a ShimmerAnimator. setAlpha and
 * setColorFilter cast the state to ProgressShimmerAnimator, so any other state type throws.
 */
public class AnimatedDrawableWrapper extends Drawable implements Animatable {
    public final ShimmerAnimator state;
    public final Drawable.Callback callback = new DrawableCallback(this);

    public AnimatedDrawableWrapper(ShimmerAnimator paramAnimationState) {
        this.state = paramAnimationState;
        this.state.setCallback(this.callback);
    }

    @Override
    public void draw(Canvas paramCanvas) {
        // Empty bounds mean layout has not sized the drawable yet, so nothing is drawn.
        if (!getBounds().isEmpty())
            this.state.draw(paramCanvas);
    }

    @Override
    public int getIntrinsicHeight() {
        // The cast truncates the float size, so a height of 24.9 reports 24.
        return (int) this.state.height;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) this.state.width;
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public boolean isRunning() {
        return this.state.animator.isRunning();
    }

    @Override
    public void onBoundsChange(Rect paramRect) {
        super.onBoundsChange(paramRect);
        // The animator draws into its own bounds rect, so that rect must be kept equal to the
        // drawable's bounds.
        this.state.bounds.set(paramRect);
    }

    @Override
    public void setAlpha(int paramInt) {
        ((ProgressShimmerAnimator) this.state).paint.setAlpha(paramInt);
    }

    @Override
    public void setColorFilter(ColorFilter paramColorFilter) {
        ((ProgressShimmerAnimator) this.state).paint.setColorFilter(paramColorFilter);
    }

    @Override
    public void start() {
        this.state.start();
    }

    @Override
    public void stop() {
        // The update listener is removed first, so end() pushes no final frame through it. A zero
        // repeat count and zero duration leave the animator nothing more to run.
        this.state.animator.removeUpdateListener(this.state.updateListener);
        this.state.animator.setRepeatCount(0);
        this.state.animator.setDuration(0L);
        this.state.animator.end();
    }
}
