/*
 * A frame layout that declares the Material circular-reveal widget contract while passing drawing
 * and opacity straight to CircularRevealFrameLayout.
 */
package app.cleaner.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealView2 extends CircularRevealFrameLayout implements CircularRevealWidget {

    /**
     * Delegates with null attributes so both constructors run the same parent setup.
     */
    public CircularRevealView2(Context context) {
        this(context, null);
    }

    public CircularRevealView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        throw null;
    }

    @Override
    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public void buildCircularRevealCache() {
        throw null;
    }

    @Override
    public void destroyCircularRevealCache() {
        throw null;
    }

    /**
     * Drawing is left entirely to the parent layout, so any reveal clipping is whatever that class
     * applies.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Reports the parent's opacity unchanged.
     */
    @Override
    public boolean isOpaque() {
        return super.isOpaque();
    }
}
