package com.daldedex.cleaner.common.view.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button that can play a breathing effect (a slight repeated grow and shrink) to draw the
 * eye. Once asked for, the effect runs while the button is in a window.
 */
public class EffectAnimButton extends AppCompatTextView {
    public ObjectAnimator effectAnimator;

    public EffectAnimButton(Context context) {
        super(context);
    }

    public EffectAnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectAnimButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void playEffect() {
        // The animator is built once and kept; later calls only start it again.
        if (effectAnimator == null) {
            // Scale goes 1, 1.06, 1, so each 1200 ms cycle grows the button by 6% and back, and it
            // repeats without end.
            effectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.06f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.06f, 1f));
            effectAnimator.setDuration(1200);
            effectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            effectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        // Off-window, the start is left to onAttachedToWindow, which finds the animator built
        // here. isStarted keeps a second call from restarting a running cycle.
        if (isAttachedToWindow() && !effectAnimator.isStarted()) {
            effectAnimator.start();
        }
    }

    /** The same effect, under the name the scene pop-ups call once their go button is laid out. */
    public void start() {
        playEffect();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (effectAnimator != null && !effectAnimator.isStarted()) {
            effectAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled on detach so the endless animator stops; effectAnimator stays set, so the next
        // attach starts it again.
        if (effectAnimator != null) {
            effectAnimator.cancel();
        }
    }
}
