package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Frame layout exposing the CircularRevealView contract. Drawing and opacity defer unchanged to
 * FrameLayout.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealView {

  /**
   * Protected, so instances come only from subclasses or classes in this package.
   */
  protected CircularRevealFrameLayout() {
    super(null);
  }

  @SuppressLint("MissingSuperCall")
  @Override
  public void draw(@NonNull Canvas canvas) {
    super.draw(canvas);
  }

  @Override
  public boolean isOpaque() {
    return super.isOpaque();
  }

  @Override
  public void setRevealInfo(@Nullable RevealInfo revealInfo) {
    throw null;
  }

  @Nullable
  @Override
  public RevealInfo getRevealInfo() {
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

  @Override
  public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
    throw null;
  }

  @Nullable
  public Drawable getCircularRevealOverlayDrawable() {
    throw null;
  }

  @Override
  public void prepareReveal() {
    throw null;
  }

  @Override
  public void releaseReveal() {
    throw null;
  }
}
