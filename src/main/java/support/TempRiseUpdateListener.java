/*
 * Draws each frame of a float animator as the measured temperature minus the animated drop, in the
 * activity's phone-temperature text.
 */
package support;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

import java.util.Locale;

/**
 * Shows the temperature falling as the animated drop grows: 36.0 with a drop of 2.5 shows
 * "33.5℃".
 */
public class TempRiseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoolDownMainActivity activity;
    public final float temperature;

    public TempRiseUpdateListener(CoolDownMainActivity activity, float temperature) {
        this.activity = activity;
        this.temperature = temperature;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        float drop = (Float) animation.getAnimatedValue();
        // Locale.ENGLISH keeps the decimal separator a dot in any device locale, and %.1f rounds
        // to one place: 36.0 minus 2.46 gives 33.54, which shows as 33.5.
        CoolDownMainActivity.getPhoneTempText(activity)
                .setText(String.format(Locale.ENGLISH, "%.1f", temperature - drop) + "℃");
    }
}
