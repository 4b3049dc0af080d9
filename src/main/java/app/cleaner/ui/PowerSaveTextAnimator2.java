/*
 * Animation listener that cycles the power save screen's loading text through the activity's dot
 * suffixes as the animated value changes.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_powersave.PowerSaveSceneActivity;

public class PowerSaveTextAnimator2 implements ValueAnimator.AnimatorUpdateListener {
    public final PowerSaveSceneActivity activity;

    public PowerSaveTextAnimator2(PowerSaveSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int idx = (int) animation.getAnimatedValue();
        // The modulo wraps the index: with three suffixes, value 5 shows suffix 2. The animated
        // value must be an Integer, or the cast fails.
        PowerSaveSceneActivity.getLoadingText(activity).setText(PowerSaveSceneActivity.getDotSuffixes(activity)[idx % PowerSaveSceneActivity.getDotSuffixes(activity).length]);
    }
}
