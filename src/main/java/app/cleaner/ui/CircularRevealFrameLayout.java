/*
 * Lets a FrameLayout stand in where the CircularRevealWidget interface is required. Both public
 * constructors end in FrameLayout's (context, attrs) constructor, and every paint and opacity
 * call, including the interface's actual* hooks, resolves to superclass code.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Frame layout exposing the CircularRevealWidget contract. Drawing and opacity defer unchanged to
 * FrameLayout.
 */
public class CircularRevealFrameLayout extends FrameLayout implements CircularRevealWidget {

  protected CircularRevealFrameLayout() {
    super(null);
  }

  /**
   * Passes null attributes, so the layout is built with no XML attributes or style applied.
   */
  public CircularRevealFrameLayout(Context context) {
    this(context, null);
  }

  public CircularRevealFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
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

  // The reveal helper's delegate calls: drawing and opacity of the plain FrameLayout.
  @Override
  public void actualDraw(Canvas canvas) {
    // Calling super here rather than this.draw means a subclass that overrides draw still gets
    // FrameLayout's own drawing from this method, with no route back into its override.
    super.draw(canvas);
  }

  @Override
  public boolean actualIsOpaque() {
    // Same reasoning as actualDraw: super.isOpaque bypasses any subclass override of isOpaque.
    return super.isOpaque();
  }

  @Override
  public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
    throw null;
  }

  @Nullable
  @Override
  public CircularRevealWidget.RevealInfo getRevealInfo() {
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
  public void buildCircularRevealCache() {
    throw null;
  }

  @Override
  public void destroyCircularRevealCache() {
    throw null;
  }
}
