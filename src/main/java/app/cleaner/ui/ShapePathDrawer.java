/*
 * Resolves a corner size against the given oval bounds through the CornerSize and passes it, with
 * the start and sweep angles, to appendPath.
 */
package app.cleaner.ui;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class ShapePathDrawer {
    public void appendShapePath(@NonNull ShapePath that, float startAngle, float sweepAngle, @NonNull RectF oval, @NonNull CornerSize cornerTreatment) {
        float angle = cornerTreatment.getCornerSize(oval);
        appendPath(that, startAngle, sweepAngle, angle);
    }

    public void appendPath(@NonNull ShapePath that, float startAngle, float sweepAngle, float angle) {
        throw null;
    }
}
