package app.cleaner.ui;

import androidx.annotation.NonNull;

/** Wraps a shape in a {@link ElevationShadowDrawable}. */
public class ElevationShadowFactory implements OverlayProvider.OverlayWrapper {

  public final float elevation;

  /**
   * The host argument is accepted but not stored.
   */
  public ElevationShadowFactory(ShadowHost host, float elevation) {
    this.elevation = elevation;
  }

  @NonNull
  @Override
  public ShadowShape wrap(@NonNull ShadowShape shadowShape) {
    // Already-shadowed shapes are returned unchanged so shadows are never stacked.
    if (ShadowedDrawable.class.isInstance(shadowShape)) {
      return shadowShape;
    }
    return new ElevationShadowDrawable(elevation, shadowShape);
  }
}
