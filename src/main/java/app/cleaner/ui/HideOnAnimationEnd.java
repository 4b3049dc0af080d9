/*
 * Hides a view once an animation on it ends; the start and repeat events are ignored.
 */
package app.cleaner.ui;

import android.view.View;
import android.view.animation.Animation;

public class HideOnAnimationEnd implements Animation.AnimationListener {

    public final View view;


    public HideOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE, so surrounding views do not
        // shift when it disappears.
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
