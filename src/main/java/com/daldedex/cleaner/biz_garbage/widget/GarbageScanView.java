/*
 * Draws a faint ring with a 60-degree white arc that turns a full circle every 1.2 seconds while
 * animating. startScanAnimation drives angle through a repeating linear ValueAnimator, and each
 * update calls invalidate. onDraw then reads angle. stopScanAnimation, which detaching from the
 * window also calls, cancels the animator.
 */
package com.daldedex.cleaner.biz_garbage.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The scan animation of the junk scan: a ring with an arc sweeping round it while the scan runs.
 */
public class GarbageScanView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float angle;

    public GarbageScanView(Context context) {
        this(context, null);
    }

    public GarbageScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 4dp in pixels, e.g. 12px at density 3; onDraw uses the same width to
        // inset the ring.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0x55FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFFFFFF);
    }

    public void startScanAnimation() {
        // A second start is ignored while the animator runs, so only one animator updates angle.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopScanAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets a later startScanAnimation build a fresh animator.
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScanAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius keeps a full stroke width inside the smaller half-side: a 200x160 view with a
        // 12px stroke gives centre (100, 80) and radius 68.
        float radius = Math.min(cx, cy) - inset;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The -90 offset moves angle 0 to the top; the arc then spans 60 degrees clockwise from
        // there.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, angle - 90f, 60f, false, arcPaint);
    }
}
