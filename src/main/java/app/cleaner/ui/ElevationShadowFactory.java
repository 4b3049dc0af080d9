/*
 * Corner-size operator that returns relative corner sizes unchanged and wraps every other corner
 * size in an AdjustedCornerSize together with the stored elevation.
 */
package app.cleaner.ui;

import androidx.annotation.NonNull;

import com.google.android.material.shape.AdjustedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Wraps a shape in a {@link AdjustedCornerSize}. */
public class ElevationShadowFactory implements ShapeAppearanceModel.CornerSizeUnaryOperator {

  public final float elevation;

  /**
   * The host drawable is accepted but not kept; only the elevation is stored.
   */
  public ElevationShadowFactory(MaterialShapeDrawable host, float elevation) {
    this.elevation = elevation;
  }

  @NonNull
  @Override
  public CornerSize apply(@NonNull CornerSize shadowShape) {
    // Relative sizes are passed through as they are, so they keep scaling with the shape's bounds.
    if (RelativeCornerSize.class.isInstance(shadowShape)) {
      return shadowShape;
    }
    return new AdjustedCornerSize(elevation, shadowShape);
  }
}
