/*
 * MaterialShapeDrawable that erases a rectangle from its own shape. It draws the shape, then fills
 * bounds with a DST_OUT paint, which clears destination pixels wherever it paints. The erase is
 * done on an offscreen layer: either the host View is switched to a hardware layer, or draw saves
 * a canvas layer and restores it afterwards.
 */
package app.cleaner.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class CutoutDrawable extends MaterialShapeDrawable {
    @NonNull
    public final Paint paint;
    @NonNull
    public final RectF bounds = new RectF();
    /**
     * Restore count from saveLayer; it is only set and used when the callback is not a View.
     */
    public int saveCount = 0;

    public CutoutDrawable() {
        this(null);
    }

    public void setBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.bounds;
        // An unchanged rectangle returns early, avoiding a needless invalidateSelf redraw.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        this.bounds.set(f, f2, f3, f4);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isViewCallback(callback)) {
            View view = (View) callback;
            // 2 is View.LAYER_TYPE_HARDWARE, so the layer type is set only when it differs.
            if (view.getLayerType() != 2) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            int i = Build.VERSION.SDK_INT;
            // A full-canvas layer keeps DST_OUT limited to what was drawn inside the layer,
            // instead of clearing content already on the canvas beneath.
            this.saveCount = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        }
        super.draw(canvas);
        canvas.drawRect(this.bounds, this.paint);
        if (isViewCallback(getCallback())) {
            return;
        }
        canvas.restoreToCount(this.saveCount);
    }

    public CutoutDrawable(@Nullable ShapeAppearanceModel overlayProvider) {
        super(overlayProvider == null ? new ShapeAppearanceModel() : overlayProvider);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG and color -1 is opaque white; with DST_OUT only the
        // paint's alpha decides how much is erased.
        Paint paint = new Paint(1);
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setBounds(@NonNull RectF rectF) {
        setBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final boolean isViewCallback(Drawable.Callback callback) {
        return callback instanceof View;
    }
}
