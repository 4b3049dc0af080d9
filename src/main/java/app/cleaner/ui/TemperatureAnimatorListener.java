/*
 * Animator update listener that shows the animated float temperature with one decimal and a "℃"
 * suffix on the activity's text view.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

public class TemperatureAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoolDownMainActivity activity;

    public TemperatureAnimatorListener(CoolDownMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. Going through the float's string avoids
        // float-to-double widening digits, so 36.45f stays 36.45.
        double temper = Double.valueOf(String.valueOf(((Float) animation.getAnimatedValue()).floatValue()));
        // Uses the default locale, so the decimal separator may be a comma; 36.47 shows as "36.5".
        String tempText = String.format("%.1f", temper);
        String displayText = tempText + "℃";
        CoolDownMainActivity.getPhoneTempText(this.activity).setText(displayText);
    }
}
