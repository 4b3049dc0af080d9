package app.cleaner.ui;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The listener CrossFadeHelper adds to its fade-out; it does nothing of its own.
 */
public class FadeListener extends AnimatorListenerAdapter {
    /**
     * Every animator callback keeps the adapter's empty default.
     */
    public FadeListener(CrossFadeHelper helper, View view) {
    }
}
