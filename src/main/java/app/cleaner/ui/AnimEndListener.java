package app.cleaner.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.spacefile.empty.SpaceDebrisActivity;

/**
 * The end of the debris page's cleaning animation: the debris goes.
 */
public class AnimEndListener extends AnimatorListenerAdapter {
    public final SpaceDebrisActivity activity;

    public AnimEndListener(SpaceDebrisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.deleteEntries();
    }
}
