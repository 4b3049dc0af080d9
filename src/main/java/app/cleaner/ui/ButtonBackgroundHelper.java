/*
 * Builds and maintains a MaterialButton's background from its styled attributes.
 * loadFromAttributes reads insets, corner radius, stroke, tint, ripple and elevation, then either
 * tints a style-supplied background or calls createBackground to assemble shape drawables inside
 * an InsetDrawable and a RippleDrawable. Later changes reach back into the stored layerDrawable by
 * layer index through getShapeLayer and getMaskDrawable, so setShapeAppearance, updateStroke and
 * setInsets depend on the exact nesting createBackground produces. Insets are also added to the
 * button's padding so content stays inside the visible background.
 */
package app.cleaner.ui;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ButtonBackgroundHelper {
    /**
     * Set when the style supplies its own android:background; then no generated background exists
     * and setInsets skips rebuilding.
     */
    public boolean hasBackground = false;

    @NonNull
    public OverlayProvider shapeAppearance;

    // 判断按钮的圆角
    public boolean hasCornerRadius = false;

    public int cornerRadius;
    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public int strokeWidth;

    @Nullable
    public ColorStateList strokeColor;
    @Nullable
    public ColorStateList backgroundTint;

    @Nullable
    public PorterDuff.Mode tintMode;
    public final MaterialButton button;
    public boolean useSurfaceColor = false;

    @Nullable
    public ColorStateList rippleColor;

    public boolean checkable;
    public int elevation;
    @Nullable
    public Drawable rippleDrawable;
    public LayerDrawable layerDrawable;
    /**
     * Always true as initialised below, so createBackground builds the RippleDrawable layout and
     * getShapeLayer uses the nested lookup.
     */
    public static final boolean supportsRipple;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        supportsRipple = true;
    }

    public ButtonBackgroundHelper(MaterialButton button, @NonNull OverlayProvider shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * The background getters return null until createBackground has set layerDrawable. Padding is
     * sampled before the background changes and then raised by each inset, e.g. paddingTop 12 with
     * insetTop 6 gives 18.
     */
    public void loadFromAttributes(@NonNull TypedArray materialButtonAttributes) {
        this.insetLeft = materialButtonAttributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
        this.insetRight = materialButtonAttributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
        this.insetTop = materialButtonAttributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
        this.insetBottom = materialButtonAttributes.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);
        // Read only when present, so the -1 fallback is not reached here; the radius replaces the
        // corner size of the current shape appearance and marks the radius as explicitly set.
        if (materialButtonAttributes.hasValue(R.styleable.MaterialButton_cornerRadius)) {
            this.cornerRadius = materialButtonAttributes.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, -1);
            setShapeAppearance(this.shapeAppearance.withCornerSize(this.cornerRadius));
            this.hasCornerRadius = true;
        }

        this.strokeWidth = materialButtonAttributes.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
        // The mode int is -1 when the attribute is absent; SRC_IN is passed as the fallback mode.
        this.tintMode = DaemonManager.parseTintMode(materialButtonAttributes.getInt(R.styleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);

        this.backgroundTint = DaemonManager.getColorStateList(this.button.getContext(), materialButtonAttributes, R.styleable.MaterialButton_backgroundTint);
        this.strokeColor = DaemonManager.getColorStateList(this.button.getContext(), materialButtonAttributes, R.styleable.MaterialButton_strokeColor);
        this.rippleColor = DaemonManager.getColorStateList(this.button.getContext(), materialButtonAttributes, R.styleable.MaterialButton_rippleColor);
        this.checkable = materialButtonAttributes.getBoolean(R.styleable.MaterialButton_android_checkable, false);
        int elevation = materialButtonAttributes.getDimensionPixelSize(R.styleable.MaterialButton_elevation, 0);
        this.elevation = elevation;

        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();

        // A style-supplied background is kept and only tinted through the button's support tint
        // API; otherwise the generated shape background is installed.
        if (materialButtonAttributes.hasValue(R.styleable.MaterialButton_android_background)) {
            hasBackground = true;
            this.button.setSupportBackgroundTintList(this.backgroundTint);
            this.button.setSupportBackgroundTintMode(this.tintMode);
        } else {
            createBackground();
        }
        ViewCompat.setPaddingRelative(this.button, paddingStart + this.insetLeft, paddingTop + this.insetTop, paddingEnd + this.insetRight, paddingBottom + this.insetBottom);
    }

    @Nullable
    public ShadowHost getBackgroundShape() {
        return getShapeLayer(false);
    }

    @Nullable
    public final ShadowHost getMaskShape() {
        return getShapeLayer(true);
    }


    /**
     * Builds a RippleDrawable whose layer 0 is an InsetDrawable around a LayerDrawable of
     * maskShape then backgroundShape, and whose layer 1 is the ripple mask shape. The getters read
     * this layout back, and each rebuild replaces every shape in it.
     */
    public final void createBackground() {
        MaterialButton button = this.button;
        ShadowHost backgroundShape = new ShadowHost(this.shapeAppearance);
        backgroundShape.initializeWithContext(this.button.getContext());
        DrawableCompat.setTintList(backgroundShape, this.backgroundTint);

        if (this.tintMode != null) {
            DrawableCompat.setTintMode(backgroundShape, this.tintMode);
        }

        backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
        ShadowHost maskShape = new ShadowHost(this.shapeAppearance);
        maskShape.setTint(0);
        // The mask shape has a transparent fill (tint 0) and only strokes the outline:
        // colorSurface when useSurfaceColor is set, otherwise transparent.
        maskShape.setStroke(this.strokeWidth, useSurfaceColor ? DaemonManager.resolveColor(this.button, R.attr.colorSurface) : 0);

        Drawable background;
        if (supportsRipple) {
            this.rippleDrawable = new ShadowHost(this.shapeAppearance);
            // Tint -1 is opaque white, which gives the ripple mask an opaque area covering the
            // shape.
            DrawableCompat.setTint(this.rippleDrawable, -1);

            ColorStateList list = ColorStateListUtils.sanitizeRippleColor(this.rippleColor);
            Drawable[] drawables = {maskShape, backgroundShape};
            LayerDrawable animationDrawable = new LayerDrawable(drawables);
            InsetDrawable insetDrawable = wrapInsets(animationDrawable);
            this.layerDrawable = new RippleDrawable(list, insetDrawable, rippleDrawable);
            background = layerDrawable;
        } else {
            OverlayProvider appearance = this.shapeAppearance;
            ShadowHost shape = new ShadowHost(appearance);
            RippleStateDrawable.RippleStateBuilder builder = new RippleStateDrawable.RippleStateBuilder(shape);

            RippleStateDrawable stateDrawable = new RippleStateDrawable(builder);
            this.rippleDrawable = stateDrawable;
            DrawableCompat.setTintList(rippleDrawable, ColorStateListUtils.sanitizeRippleColor(this.rippleColor));

            Drawable[] drawables = {maskShape, backgroundShape, this.rippleDrawable};
            LayerDrawable animationDrawable = new LayerDrawable(drawables);
            this.layerDrawable = animationDrawable;
            InsetDrawable insetDrawable = wrapInsets(animationDrawable);
            background = insetDrawable;
        }

        button.setInternalBackground(background);

        // Looked up through the freshly built layers, so elevation lands on backgroundShape.
        ShadowHost shape = getBackgroundShape();
        if (shape != null) {
            shape.setElevation((float) (this.elevation));
        }
    }

    /**
     * Strokes change in place without a rebuild; the mask stroke is refreshed only when a
     * background shape exists, and nothing happens before createBackground.
     */
    public final void updateStroke() {
        ShadowHost backgroundShape = getBackgroundShape();
        ShadowHost maskShape = getMaskShape();
        if (backgroundShape != null) {
            backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
            if (maskShape != null) {
                maskShape.setStroke(this.strokeWidth, useSurfaceColor ? DaemonManager.resolveColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }

    @NonNull
    public final InsetDrawable wrapInsets(Drawable drawable) {
        return new InsetDrawable(drawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
    }

    @Nullable
    public final ShadowHost getShapeLayer(boolean windowBackground) {
        LayerDrawable drawable = this.layerDrawable;
        if (drawable != null && drawable.getNumberOfLayers() > 0) {
            if (supportsRipple) {
                boolean flag3 = !windowBackground;
                return (ShadowHost) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(flag3 ? 1 : 0);
            } else {
                boolean flag4 = !windowBackground;
                return (ShadowHost) this.layerDrawable.getDrawable(flag4 ? 1 : 0);
            }
        } else {
            return null;
        }
    }

    @Nullable
    public ShapeModelHolder getMaskDrawable() {
        LayerDrawable drawable = this.layerDrawable;
        // The two-layer RippleDrawable built above yields layer 1, the ripple mask shape; a third
        // layer would be returned instead if present.
        if (drawable != null && drawable.getNumberOfLayers() > 1) {
            return this.layerDrawable.getNumberOfLayers() > 2 ? (ShapeModelHolder) this.layerDrawable.getDrawable(2) : (ShapeModelHolder) this.layerDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    /**
     * The model is stored for future rebuilds and pushed into the three existing layers:
     * background and mask shapes get it on their drawable state and redraw via invalidateSelf, the
     * ripple mask via setShapeAppearanceModel.
     */
    public void setShapeAppearance(@NonNull OverlayProvider shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;
        ShadowHost backgroundShape = getBackgroundShape();
        if (backgroundShape != null) {
            backgroundShape.drawableState.model = shapeAppearanceModel;
            backgroundShape.invalidateSelf();
        }

        ShadowHost maskShape = getMaskShape();
        if (maskShape != null) {
            maskShape.drawableState.model = shapeAppearanceModel;
            maskShape.invalidateSelf();
        }

        ShapeModelHolder maskDrawable = getMaskDrawable();
        if (maskDrawable != null) {
            maskDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Only top and bottom insets change. Padding is read before any rebuild, and the background is
     * regenerated only when no style-supplied background is in use.
     */
    public final void setInsets(@Dimension int insetTop, @Dimension int insetBottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!hasBackground) {
            createBackground();
        }

        // Padding shifts by the inset difference, e.g. paddingTop 20 with insetTop going from 6 to
        // 10 becomes 24.
        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
    }
}
