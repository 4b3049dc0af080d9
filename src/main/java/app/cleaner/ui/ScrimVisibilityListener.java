package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

/**
 * Animator listener for a scrim view. When showing, the view turns visible at animation start so
 * the whole fade-in is seen; when hiding, it turns invisible only at the end. The behavior
 * argument is not kept.
 */
public class ScrimVisibilityListener extends AnimatorListenerAdapter {
    public final boolean shouldShow;
    public final View view;

    public ScrimVisibilityListener(FabTransformationScrimBehavior fabTransformationScrimBehavior, boolean shouldShow, View view) {
        this.shouldShow = shouldShow;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.shouldShow) {
            return;
        }
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.shouldShow) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
