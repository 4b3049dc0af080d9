package app.cleaner.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Animation listener for AppUtils.fadeView: when the fade ends, a view faded out to alpha 0 is
 * left INVISIBLE, so it no longer takes touches; any other end alpha leaves it VISIBLE.
 */
public class FadeAnimationListener implements Animation.AnimationListener {

    public final float to;
    public final View view;

    public FadeAnimationListener(float to, View view) {
        this.to = to;
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Exact compare: only an end alpha of exactly 0 hides the view, while 0.01 leaves it
        // VISIBLE. INVISIBLE keeps the view's space in the layout.
        view.setVisibility(to == 0f ? View.INVISIBLE : View.VISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
