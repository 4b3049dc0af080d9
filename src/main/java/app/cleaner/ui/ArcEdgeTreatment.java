/*
 * Material corner treatment that draws each corner as one straight segment instead of a curve.
 */
package app.cleaner.ui;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcEdgeTreatment extends CornerTreatment {
  public float cachedAngle = -1.0f;

  @Override
  public void getCornerPath(
      @NonNull ShapePath shapePath, float angle, float length, float bendScale) {
    shapePath.reset(0.0f, length * bendScale, 180.0f, 180.0f - angle);

    // The end point lies length*bendScale from the origin along the angle: with angle 90, length
    // 10 and bendScale 1, the line runs from (0, 10) to (10, 0).
    float endX = (float) (Math.sin(Math.toRadians(angle)) * bendScale * length);
    float endY = (float) (Math.sin(Math.toRadians(90.0f - angle)) * bendScale * length);

    shapePath.lineTo(endX, endY);
  }
}
