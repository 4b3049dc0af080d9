/*
 * An animation listener that, once the animation ends, shows the power-save result page for the
 * activity held by its PowerSaveHost. Start and repeat events are ignored.
 */
package app.cleaner.ui;

import android.view.animation.Animation;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

public class PowerSaveAnimListener implements Animation.AnimationListener {
    public final PowerSaveHost host;

    public PowerSaveAnimListener(PowerSaveHost host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PowerSaveMainActivity.showResultPage(this.host.activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
