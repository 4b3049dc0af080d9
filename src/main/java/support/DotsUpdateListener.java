/*
 * Maps each step of an int animator to a loading-text suffix from the activity's dotsSuffixes
 * array.
 */
package support;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

/**
 * Cycles the dots after the scene scan page's loading text: "", ".", "..", "...".
 */
public class DotsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainScenesActivity activity;

    public DotsUpdateListener(VirusMainScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int step = (Integer) animation.getAnimatedValue();
        // The modulo wraps any step into the array: with four suffixes, step 5 shows index 1.
        activity.loadingText.setText(activity.dotsSuffixes[step % activity.dotsSuffixes.length]);
    }
}
