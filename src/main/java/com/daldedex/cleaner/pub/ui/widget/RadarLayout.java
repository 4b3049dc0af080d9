/*
 * A ValueAnimator loops a phase from 0 to 1 every 1.5 seconds, and each tick stores it and
 * invalidates the view. onDraw turns that phase into three rings, each a third of a cycle apart,
 * whose radius grows and alpha falls with its own fraction. Detaching cancels the animator and
 * clears it, so startRadar can build a new one later.
 */
package com.daldedex.cleaner.pub.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

/**
 * A layout that draws radar rings behind its children: once started, three rings grow from the
 * middle to the edge and fade, one after another, until the view is detached.
 */
public class RadarLayout extends RelativeLayout {
    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RadarLayout(Context context) {
        this(context, null);
    }

    public RadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        // ViewGroups skip onDraw by default; without clearing this flag the rings would never be
        // drawn.
        setWillNotDraw(false);
    }

    /**
     * Starts the rings; a radar already running goes on.
     */
    public void startRadar() {
        // A non-null animator means the radar is running, and onDraw relies on the same test.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopRadar() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRadar();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no animator, nothing extra is drawn, so after stopRadar only the children show.
        if (animator == null) {
            return;
        }
        // Half the shorter side, so the largest ring still fits inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // Each ring is offset by i/3 and wrapped by % 1. At phase 0.5 the fractions are 0.5,
            // 0.833 and 0.167, giving alphas 127, 42 and 212 and radii at those shares of
            // maxRadius.
            float fraction = (phase + (float) i / RINGS) % 1f;
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
    }
}
