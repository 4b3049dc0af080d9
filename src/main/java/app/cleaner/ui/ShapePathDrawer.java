package app.cleaner.ui;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public class ShapePathDrawer {
    /**
     * The corner treatment measures the oval, and that measurement is passed to appendPath as the
     * angle.
     */
    public void appendShapePath(@NonNull CornerPath that, float startAngle, float sweepAngle, @NonNull RectF oval, @NonNull ShadowShape cornerTreatment) {
        float angle = cornerTreatment.measure(oval);
        appendPath(that, startAngle, sweepAngle, angle);
    }

    public void appendPath(@NonNull CornerPath that, float startAngle, float sweepAngle, float angle) {
        throw null;
    }
}
