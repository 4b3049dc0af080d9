package app.cleaner.ui;

import android.animation.Animator;

import com.daldedex.cleaner.biz_garbage.ScenesGarbageCleanActivity;

/**
 * Listener of the scene garbage clean's animation. The page moves on by its own timer
 * (DelayedTask), so the animation's events need nothing.
 */
public final class AnimationListener implements Animator.AnimatorListener {
    public final ScenesGarbageCleanActivity activity;

    public AnimationListener(ScenesGarbageCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
