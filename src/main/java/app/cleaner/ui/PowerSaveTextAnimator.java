/*
 * Update listener that cycles the activity's loading text through its dots array. Each animated
 * value is taken modulo the array length; for example, 5 with three entries shows entry 2. The
 * animator must produce Integer values, or the cast throws.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class PowerSaveTextAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final PowerSaveMainActivity activity;

    public PowerSaveTextAnimator(PowerSaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int number = (Integer) animation.getAnimatedValue();
        PowerSaveMainActivity.getLoadingText(activity).setText(
                PowerSaveMainActivity.getDots(activity)[number % PowerSaveMainActivity.getDots(activity).length]);
    }
}
