/*
 * On each frame of a ValueAnimator, sets the activity's count text to the animated value's string
 * form followed by a percent sign.
 */
package core;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

/**
 * Shows a phase's progress as "N%".
 */
public class PercentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainActivityNew activity;

    public PercentUpdateListener(VirusMainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        VirusMainActivityNew.getCountText(activity).setText(animation.getAnimatedValue() + "%");
    }
}
