package app.cleaner.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Holds the elevation overlay settings and screen density of a {@link Context}.
 */
public class ElevationOverlayConfig {
  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int surfaceColor;
  public final float density;

  /**
   * Creates a configuration object based off of values from the given {@link Context}.
   */
  public ElevationOverlayConfig(@NonNull Context context) {
    // Missing attributes fall back to false and color 0, so unthemed contexts yield a disabled
    // overlay.
    this.elevationOverlayEnabled =
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Density lets elevation in dp be converted to pixels, e.g. 4dp at density 2.0 is 8px.
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
