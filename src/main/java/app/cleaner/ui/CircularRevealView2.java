package app.cleaner.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class CircularRevealView2 extends CircularRevealFrame implements CircularRevealView {

    @Override
    public void setRevealInfo(@Nullable CircularRevealView.RevealInfo revealInfo) {
        throw null;
    }

    @Override
    @Nullable
    public CircularRevealView.RevealInfo getRevealInfo() {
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
    public void buildCache() {
        throw null;
    }

    @Override
    public void destroyCache() {
        throw null;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        return super.isOpaque();
    }
}
