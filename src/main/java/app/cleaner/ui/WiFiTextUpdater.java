/*
 * Animator update listener that cycles the activity's boost summary text through its loading-dots
 * strings.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesWiFiConnActivity;

public class WiFiTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ScenesWiFiConnActivity activity;

    public WiFiTextUpdater(ScenesWiFiConnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated Integer is taken modulo the array length, so with 4 strings a value of 6
        // shows entry 2 and the text wraps around.
        int step = ((Integer) animation.getAnimatedValue()) % ScenesWiFiConnActivity.getLoadingDots(activity).length;
        ScenesWiFiConnActivity.getBoostSummaryView(activity).setText(ScenesWiFiConnActivity.getLoadingDots(activity)[step]);
    }

}
