/*
 * Draws a translucent white fill whose top edge is a wave and whose height follows setProgress.
 * onSizeChanged stores the view size and fixes the curve's x positions, setProgress derives the y
 * positions and schedules a redraw, and onDraw builds the closed path only after the first
 * setProgress call.
 */
package com.daldedex.cleaner.biz_powersave.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class WaterLevelView extends View {
    public Paint fillPaint = new Paint();
    public Path wavePath = new Path();
    public float controlX, controlY;
    public float endControlY;
    public float waterY;
    public float startX;
    public float endX;

    public int viewWidth;
    public int viewHeight;
    public boolean hasProgress;
    public Paint strokePaint;

    public WaterLevelView(Context context) {
        this(context, null);
    }

    public WaterLevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        // An alpha of 51 out of 255 gives about 20% opacity.
        fillPaint.setAlpha(51);
        strokePaint = new Paint();
        strokePaint.setColor(Color.GREEN);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Nothing is drawn until setProgress has set the flag.
        if (hasProgress) {
            wavePath.reset();
            wavePath.moveTo(startX, waterY);
            // The first curve runs from (0, waterY) through the control point at a quarter of the
            // width, 20 px above the water, to half the width, 10 px above. The second curve bends
            // toward three quarters of the width and ends at the right edge, 20 px above.
            wavePath.quadTo(controlX, controlY, endX, endControlY);
            wavePath.quadTo(viewWidth * 0.75f, waterY, viewWidth, waterY - 20);
            // Dropping down both sides to the bottom edge and closing the path turns the wave line
            // into a filled area.
            wavePath.lineTo(viewWidth, viewHeight);
            wavePath.lineTo(0, viewHeight);
            wavePath.close();
            canvas.drawPath(wavePath, fillPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();

        // 初始化曲线的横坐标
        controlX = viewWidth / 4;
        startX = 0;
        endX = viewWidth / 2;
    }

    public void setProgress(float percent) {
        hasProgress = true;
        // percent is a fraction of the height. With a height of 400 and percent 0.25, waterY is
        // 300, controlY 280 and endControlY 290. Before any size is known viewHeight is 0, so
        // waterY is 0.
        waterY = viewHeight - (viewHeight * percent);
        controlY = waterY - 20;
        endControlY = waterY - 10;
        // postInvalidate lets progress be set from a non-UI thread.
        postInvalidate();
    }
}
