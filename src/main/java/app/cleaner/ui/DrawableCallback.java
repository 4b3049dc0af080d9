/*
 * Drawable callback that makes a child drawable's invalidate, schedule and unschedule requests
 * into the owning AnimatedDrawableWrapper's own requests, so the wrapper's host redraws and times
 * the inner animation. The drawable argument is ignored in each method.
 */
package app.cleaner.ui;

import android.graphics.drawable.Drawable;

public class DrawableCallback implements Drawable.Callback {

    public final AnimatedDrawableWrapper owner;

    public DrawableCallback(AnimatedDrawableWrapper scannerDrawable) {
        this.owner = scannerDrawable;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        this.owner.scheduleSelf(runnable, when);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
