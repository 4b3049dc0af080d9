/*
 * Animated button drawable that alternates between two bitmap frames and draws a pulsing ripple
 * circle behind them. A looping ValueAnimator produces a value from 0 to 1 each second, and draw
 * reads it for the ripple's size and opacity. onBoundsChange fits both frames to a centered square
 * and builds the shaders that draw uses, so it must run before draw, because bounds and the
 * shaders start out null.
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.daldedex.cleaner.common.R;

public class GifButtonDrawable extends AnimatedDrawable {
    /**
     * Selects which frame is drawn; draw flips it at most once every 300 ms.
     */
    public boolean toggleState;
    public long lastToggleTime;
    public final Paint bitmapPaint;
    public final Bitmap bitmapFrame1;
    public final Bitmap bitmapFrame2;
    public BitmapShader shaderFrame1;
    public BitmapShader shaderFrame2;
    public final Paint ripplePaint;
    public Rect bounds;
    public int centerY;
    public int centerX;
    /**
     * Static, so the ripple growth used by every instance is whatever the most recent constructor
     * computed.
     */
    public static int size;
    public static final int ACCENT_COLOR = Color.rgb(0, 154, 255);

    public GifButtonDrawable(Context context) {
        bitmapFrame1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.gifbutton_blue1);
        bitmapFrame2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.gifbutton_blue2);
        // 40 dp converted to pixels and rounded; for example, density 2.75 gives 110.5, which is
        // stored as 110.
        size = (int) ((context.getResources().getDisplayMetrics().density * 40.0f) + 0.5f);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        ripplePaint = new Paint();
        ripplePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ripplePaint.setColor(ACCENT_COLOR);
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(1000L);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the pulse loops until the animator is
        // stopped.
        animator.setRepeatCount(-1);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(@NonNull Canvas canvas) {
        ValueAnimator animator = this.animator;
        // Nothing at all is drawn while the animator is null or not running.
        if (animator != null && animator.isRunning()) {
            float interpolatedTime = (Float) this.animator.getAnimatedValue();
            // The ripple's alpha fades from 26 at the start of each cycle to 13 at its end.
            ripplePaint.setAlpha((int) (26.0f - (13.0f * interpolatedTime)));
            // Ripple grows from the half height outwards by up to size pixels
            canvas.drawCircle(centerX, centerY, centerY + (size * interpolatedTime), ripplePaint);
            // Restores full alpha so the ripple's faded value does not carry over to the next
            // draw.
            ripplePaint.setAlpha(255);
            // Frame switching follows wall-clock time, not the animator value, so each frame lasts
            // about 300 ms whatever the redraw rate.
            if (System.currentTimeMillis() - lastToggleTime > 300) {
                toggleState = !toggleState;
                lastToggleTime = System.currentTimeMillis();
            }
            if (toggleState) {
                bitmapPaint.setShader(shaderFrame1);
            } else {
                bitmapPaint.setShader(shaderFrame2);
            }
            canvas.drawRect(bounds, bitmapPaint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        bounds = rect;
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        centerY = height >> 1;
        centerX = width >> 1;
        int length = Math.min(width, height);
        int dstX = (width - length) >> 1;
        int dstY = (height - length) >> 1;
        // Example: bounds of 200 x 100 give length 100, dstX 50 and dstY 0, so the square spans 50
        // to 150 horizontally and the full height.
        bounds = new Rect(dstX, dstY, dstX + length, dstY + length);
        Matrix matrix = new Matrix();
        // A bitmap shader tiles from the canvas origin, so this translation lines the scaled
        // bitmap's corner up with the square's corner.
        matrix.postTranslate(dstX, dstY);
        // Both frames are rescaled to the square on every bounds change; CLAMP edges are never
        // reached because the drawn rect matches the bitmap size.
        shaderFrame1 = new BitmapShader(Bitmap.createScaledBitmap(bitmapFrame1, length, length, true), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderFrame2 = new BitmapShader(Bitmap.createScaledBitmap(bitmapFrame2, length, length, true), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderFrame1.setLocalMatrix(matrix);
        shaderFrame2.setLocalMatrix(matrix);
    }
}
