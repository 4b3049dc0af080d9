/*
 * Animator listener for taking one child out of a vertical stack. When that child's own animation
 * starts, each later sibling is animated upward. When it ends, the child is hidden.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewSlideAnimatorListener extends AnimatorListenerAdapter {
    public final int index;
    public final View view;
    public final ViewGroup container;

    public ViewSlideAnimatorListener(int index, View view, ViewGroup container) {
        this.index = index;
        this.view = view;
        this.container = container;
    }


    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);

        for (int i = index + 1; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Each later sibling moves from -(height * index) to -(height * (index + 1)), one row
            // further up, using the animated view's height. For example, with index 2 and height
            // 100, it moves from -200 to -300.
            ObjectAnimator upAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y,
                    -(view.getHeight() * index),
                    (index + 1) * -view.getHeight());

            upAnimator.setDuration(500);
            // Every sibling gets the same 200 ms delay and 500 ms duration, so they all move
            // together.
            upAnimator.setStartDelay(200);
            upAnimator.start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // INVISIBLE rather than GONE, so the view keeps its layout space and the translated
        // siblings line up with it.
        view.setVisibility(View.INVISIBLE);
    }
}
