package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.daldedex.cleaner.biz_virus.VirusTransitionActivity;

/**
 * When the fix page's progress has run through every risk, records the fixes and opens the result.
 */
public class VirusAnimatorListener extends AnimatorListenerAdapter {
    public final VirusTransitionActivity activity;

    public VirusAnimatorListener(VirusTransitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs on cancel as well, since Animator.cancel ends the animation too.
        activity.navigateToResult();
    }
}
