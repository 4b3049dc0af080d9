/*
 * Feeds each animation frame's value into the plate view's current value and then invalidates the
 * view so it redraws at that value. The animator must produce Float values, because the cast
 * throws otherwise.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.widget.PlateView;

public class PlateAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PlateView plateView;

    public PlateAnimatorListener(PlateView plateView) {
        this.plateView = plateView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float volume = (Float) animation.getAnimatedValue();
        PlateView.updateCurrentValue(plateView, volume);
        plateView.invalidate();
    }
}
