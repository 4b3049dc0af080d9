/*
 * Cross-fades two views: fromView fades out over 1800 ms while targetView fades in over 500 ms,
 * both starting together, and FadeListener gets the outgoing animator's events.
 */
package app.cleaner.ui;

import android.animation.ObjectAnimator;
import android.view.View;

public class CrossFadeHelper {

    /**
     * Hold the animators of the latest crossFade call; each call replaces them.
     */
    public ObjectAnimator fadeOutAnimator = null;
    public ObjectAnimator fadeInAnimator = null;

    public void crossFade(View fromView, View targetView) {
        fadeOutAnimator = ObjectAnimator.ofFloat(fromView, "alpha", 1f, 0f);
        fadeInAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f);
        fadeOutAnimator.addListener(new FadeListener(this, fromView));
        fadeOutAnimator.setDuration(1800).start();
        fadeInAnimator.setDuration(500).start();
    }
}
