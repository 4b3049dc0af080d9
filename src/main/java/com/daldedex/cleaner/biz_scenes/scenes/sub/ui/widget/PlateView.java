/*
 * Draws a gauge as a 270° arc with a needle bitmap, both driven by `currentValue`, a fraction from
 * 0 to 1 of the sweep. `onLayout` must run before `onDraw`, because it builds the arc rectangle,
 * decodes the needle bitmap and sets up both paints that drawing uses. `setScale` must be called
 * before `setCurrentValue`, which maps a raw reading onto the fraction through the scale points
 * and animates toward it with a `ValueAnimator`. `animateToZero` cancels any running animation and
 * lowers the value in steps of 0.01, each posted 20 ms apart, then calls the callback once the
 * value reaches zero.
 */
package com.daldedex.cleaner.biz_scenes.scenes.sub.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.daldedex.cleaner.biz_scenes.R;

import java.util.Arrays;

import app.cleaner.ui.DensityUtil;
import app.cleaner.ui.PlateAnimatorListener;
import common.ZeroStepRunnable;

public class PlateView extends View {
    /**
     * Fraction of the 270° sweep that is filled and where the needle points; 0 is the start of the
     * arc and 1 its end.
     */
    public float currentValue = 0;

    /**
     * Thresholds copied in by `setScale`; `setCurrentValue` reads consecutive pairs of them as
     * ranges that each take an equal share of the arc.
     */
    public ScalePoint[] scalePoints;
    /**
     * Angle of each scale point along the sweep, filled by `setScale`.
     */
    public float[] scalePositions;
    public final Paint foregroundPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public int strokeWidth;
    public int viewWidth;
    public int viewHeight;
    public Bitmap indicatorBitmap;
    public RectF arcRect, innerRect;
    public ValueAnimator valueAnimator = null;

    public PlateView(Context context) {
        this(context, null);
    }

    public PlateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        foregroundPaint.reset();
        foregroundPaint.setAntiAlias(true);
    }

    // Sets the current value directly and returns it
    public static float updateCurrentValue(PlateView view, float value) {
        // Only stores the value: it neither invalidates the view nor cancels a running animator.
        view.currentValue = value;
        return value;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The needle bitmap points straight up, so it turns by an offset from the top: at 0 that
        // is -135°, at 1 it is +135°, and at 0.25 it is (long)(-67.5) = -67°.
        long degreeIndicator = currentValue == 0.5f ? 0 : (long) ((currentValue - 0.5) * 270L);

        // 画指针
        canvas.rotate(degreeIndicator, viewWidth / 2.0f, viewHeight / 2.0f);
        int height = DensityUtil.dpToPx(25);
        // Places the bitmap centred horizontally, with its bottom edge 25 dp above the view
        // centre, before the rotation applied above.
        canvas.drawBitmap(indicatorBitmap, viewWidth / 2.0f - indicatorBitmap.getWidth() / 2.0f, viewHeight / 2.0f - indicatorBitmap.getHeight() - height, foregroundPaint);
        canvas.rotate(-degreeIndicator, viewWidth / 2.0f, viewHeight / 2.0f);

        // Turns the canvas so the arc's 0° (3 o'clock) lands at the lower-left, where the needle
        // sits for value 0. The clockwise 270° sweep then ends at the lower-right.
        canvas.rotate(135.0f, viewWidth / 2.0f, viewHeight / 2.0f);
        // 画arc进度
        long degree = (long) (currentValue * 270L);
        foregroundPaint.setStrokeWidth(strokeWidth * 1.5f);
        foregroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, 0F, degree, false, foregroundPaint);
        backgroundPaint.setStrokeWidth(strokeWidth * 1.5f);
        backgroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcRect, degree, (270L - degree), false, backgroundPaint);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        strokeWidth = DensityUtil.dpToPx(14);
        // Example for a 300×300 view: padding = 150 × 0.15 = 22.5, so the arc box is
        // 11.25..288.75. The extra 5% inset of 13.875 on each side then gives `arcRect`
        // 25.125..274.875.
        float padding = Math.min(viewWidth, viewHeight) / 2.0f * 0.15f; // 是的bitmap不越界，左右padding

        // These four edges centre the largest square in the view. For a 400×300 view the square
        // runs horizontally from 50 to 350 and vertically from 0 to 300, so the arc stays
        // circular.
        float left_ = viewWidth > viewHeight ? Math.abs(viewWidth - viewHeight) / 2.0f : 0;
        float top_ = viewHeight > viewWidth ? Math.abs(viewHeight - viewWidth) / 2.0f : 0;
        float right_ = viewWidth - (viewWidth > viewHeight ? Math.abs(viewWidth - viewHeight) / 2.0f : 0);
        float bottom_ = viewHeight - (viewHeight > viewWidth ? Math.abs(viewHeight - viewWidth) / 2.0f : 0);
        float arcLeft = left_ + padding / 2.0f;
        float arcTop = top_ + padding / 2.0f;
        float arcRight = right_ - padding / 2.0f;
        float arcBottom = bottom_ - padding / 2.0f;
        float increaseX = (float) ((arcRight - arcLeft) * 0.10f * 0.50f);
        float increaseY = (float) ((arcBottom - arcTop) * 0.10f * 0.50f);
        arcRect = new RectF(arcLeft + increaseX, arcTop + increaseY, arcRight - increaseX, arcBottom - increaseY);
        float deta_x = arcRect.width() / 4;
        float deta_y = arcRect.height() / 4;
        // Inset by a quarter of the arc size on each side, so it covers the middle half of
        // `arcRect`.
        innerRect = new RectF(arcRect.left + deta_x, arcRect.top + deta_y, arcRect.right - deta_x, arcRect.bottom - deta_y);

        RectF innerInnerRect = new RectF(innerRect.left + strokeWidth / 3.0f, innerRect.top + strokeWidth / 3.0f, innerRect.right - strokeWidth / 3.0f, innerRect.bottom - strokeWidth / 3.0f);
        // Decoded here rather than in the constructor; `onDraw` dereferences it, so it must not
        // run before layout.
        indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.scenes_wifi_conn_indicator);

        foregroundPaint.setStrokeWidth(strokeWidth);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setColor(Color.parseColor("#11CB80"));
        foregroundPaint.setAntiAlias(true);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(Color.parseColor("#CEF4E5"));
        backgroundPaint.setAntiAlias(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = measureSpec(widthMeasureSpec);
        int measureHeight = measureSpec(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Picks a size in pixels: the exact spec size, or 400 capped by the spec when only a maximum
     * is given, or 400 when the parent leaves it unspecified.
     */
    public final int measureSpec(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            // We were told how big to be
            return specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // The child can be as large as it wants up to the specified size.
            return Math.min(400, specSize);
        } else {
            return 400;
        }
    }

    public void setCurrentValue(float value) {
        // Needs at least two points to form one range; otherwise the call does nothing and
        // `currentValue` is left as it is.
        if (scalePoints == null || scalePoints.length < 2) return;
        float position = 0;
        float target = 0;

        if (value <= scalePoints[0].value) {
            target = 0f;
        } else if (value > scalePoints[scalePoints.length - 1].value) {
            target = 1.0f;
        } else {
            // Each range between neighbouring points gets an equal angle, whatever its numeric
            // width. Example: points 0, 10, 50, 100 give a grain of 90. A value of 30 passes the
            // first range (+90), then adds 20 × 90 / 40 = 45, so the position is 135° and the
            // target is 0.5.
            float grain = 270.0f / (scalePoints.length - 1);
            for (int i = 0; i < scalePoints.length - 1; i++) {
                float pre = scalePoints[i].value;
                float nex = scalePoints[i + 1].value;

                // If two neighbouring points are equal, this test can't hold for that pair, so the
                // division below never uses a zero width.
                if (value > pre && value <= nex) {
                    position += (value - pre) * grain / (nex - pre);
                    break;
                } else {
                    position += grain;
                }
            }
            target = Math.min(position/270f, 1f);
        }

        // 取消之前的动画
        if (this.valueAnimator != null) {
            this.valueAnimator.cancel();
        }
        // 动画执行时间
        float duration = 1 * 1000 * Math.abs(target - currentValue);
        this.valueAnimator = ValueAnimator.ofFloat(currentValue, target);
        valueAnimator.setDuration((long) duration);
        valueAnimator.addUpdateListener(new PlateAnimatorListener(this));
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 开始动画
        valueAnimator.start();
    }

    public void setScale(@NonNull ScalePoint[] scalePoints) {
        this.scalePoints = Arrays.copyOf(scalePoints, scalePoints.length);
        scalePositions = new float[scalePoints.length];
        if (scalePoints.length < 2) {
            return;
        }
        // Spreads the positions across 264° starting at 3°, so the ends sit 3° inside the 270°
        // arc. For four points this gives 3, 91, 179 and 267.
        float grain = 264.0f / (scalePoints.length - 1);
        float currentAngle = 3.0f;
        scalePositions[0] = currentAngle;
        for (int i = 1; i < scalePoints.length; i++) {
            currentAngle = currentAngle + grain;
            // The array slots start at 0, so each entry ends up equal to `currentAngle`.
            scalePositions[i] = scalePositions[i] + currentAngle;
        }
    }

    public void animateToZero(FinishCallback callback) {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
        // A value already at or below zero finishes immediately, without posting anything.
        if (currentValue <= 0.0f) {
            callback.onFinished();
        } else {
            // Each call lowers the value by one 0.01 step and redraws, then posts a
            // `ZeroStepRunnable` with this view and the callback after 20 ms.
            currentValue -= 0.01f;
            invalidate();
            postDelayed(new ZeroStepRunnable(this, callback), 20L);
        }
    }

    public interface FinishCallback {

        void onFinished();
    }

    /**
     * A scale threshold. Points are expected in ascending order, because `setCurrentValue` walks
     * them as increasing ranges.
     */
    public static class ScalePoint {
        /**
         * wifi 刻度
         */
        public float value;

        public ScalePoint(float value, String description) {
            this.value = value;
        }
    }
}
