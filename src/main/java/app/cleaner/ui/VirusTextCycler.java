/*
 * Animator update listener that cycles the loading text through the activity's dot suffixes, using
 * the animated integer as the step.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

public class VirusTextCycler implements ValueAnimator.AnimatorUpdateListener {
    public final VirusMainActivityNew activity;

    public VirusTextCycler(VirusMainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int step = (Integer) animator.getAnimatedValue();
        TextView loadingText = VirusMainActivityNew.getLoadingText(this.activity);
        String[] suffixes = VirusMainActivityNew.getDotSuffixes(this.activity);
        // The animated value must be an Integer. The step wraps by the suffix count: with 4
        // suffixes, step 6 shows index 2.
        loadingText.setText(suffixes[step % VirusMainActivityNew.getDotSuffixes(this.activity).length]);
    }
}
