/*
 * Animator listener that makes the given view visible once an animation ends.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityOnAnimationEnd extends AnimatorListenerAdapter {
    public final View view;

    public VisibilityOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Also runs when the animation is cancelled, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        view.setVisibility(View.VISIBLE);
    }
}
