/*
 * Copies each animated value onto the holder's ad view as its alpha, so the animator must produce
 * Float values or the cast fails.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AdViewHolder holder;

    public AlphaUpdateListener(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        float currentAlpha = (float) animation.getAnimatedValue();
        this.holder.adView.setAlpha(currentAlpha);
    }
}
