/*
 * Draws a Material-style badge, either a dot or a number, positioned over an anchor view.
 * attachToView records the anchor and, in compat-parent mode, may wrap it in a new FrameLayout.
 * updateBadgeCoordinates then turns the anchor's rect, gravity, offsets and text width into a
 * centre, a size and badgeBounds for the shape drawable. draw paints the shape and centres the
 * text on the same centre. BadgeState holds the badge settings and can be written to a Parcel.
 * Text metrics come from TextPaintHelper, which calls back through onTextSizeChange.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class BadgeDrawable extends Drawable implements TextPaintHelper.Delegate {
    /**
     * Material style and attribute ids, set in the static initialiser.
     */
    @StyleRes
    public static final int badgeWidgetStyle;
    @AttrRes
    public static final int badgeStyleAttr;
    /**
     * Badge rectangle recalculated by updateBadgeCoordinates; it also serves as the intrinsic
     * size.
     */
    @NonNull
    public final Rect badgeBounds;
    @NonNull
    public final BadgeState state;
    @NonNull
    public final ShadowHost shapeDrawable;
    @NonNull
    public final TextPaintHelper textDrawableHelper;
    @NonNull
    public final WeakReference<Context> contextRef;

    /**
     * Badge centre in the anchor's parent coordinates, set by updateBadgeCoordinates and read by
     * draw for the text position.
     */
    public float centerX;
    public float centerY;
    /**
     * Numbers above this are shown as this value followed by "+" (see getBadgeText).
     */
    public int maxBadgeNumber;

    /**
     * Set by updateBadgeCoordinates. badgeRadius is the corner size. With one-digit or no text,
     * badgeWidth equals badgeHeight equals badgeRadius; for longer text, badgeWidth is half the
     * text width plus padding.
     */
    public float badgeRadius;
    public float badgeWidth;
    public float badgeHeight;
    /**
     * Pixel sizes read once from resources in the constructor.
     */
    public final float defaultRadius;
    public final float longTextPadding;
    public final float withTextRadius;
    /**
     * The anchor references are weak, so the badge does not keep the views alive; every use must
     * handle a cleared reference.
     */
    @Nullable
    public WeakReference<View> anchorView;
    @Nullable
    public WeakReference<FrameLayout> anchorLayout;

    static {
        badgeWidgetStyle = R.style.Widget_MaterialComponents_Badge;
        badgeStyleAttr = R.attr.badgeStyle;
    }

    public BadgeDrawable(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
        // Checks the context's theme against Theme.MaterialComponents before any resources are
        // read.
        StyleReader.checkTheme(context, StyleReader.themeCheckAttrs, "Theme.MaterialComponents");
        Resources res = context.getResources();
        badgeBounds = new Rect();
        shapeDrawable = new ShadowHost();
        defaultRadius = res.getDimensionPixelSize(R.dimen.mtrl_badge_radius);
        longTextPadding = res.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding);
        withTextRadius = res.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius);
        textDrawableHelper = new TextPaintHelper(this);
        // Centre alignment makes drawText's x coordinate the horizontal centre of the text, so
        // draw can pass centerX directly.
        textDrawableHelper.textPaint.setTextAlign(Paint.Align.CENTER);
        state = new BadgeState(context);
        // Runs after state and textDrawableHelper exist because it uses both. With no anchor yet,
        // the coordinate update it calls returns early.
        loadBadgeContentTextStyle(R.style.TextAppearance_MaterialComponents_Badge);
    }

    /**
     * Within the limit the number is formatted with the default locale's NumberFormat, so 1234 may
     * appear as "1,234". Above it, for example 150 with a limit of 99, the text comes from a
     * string resource given 99 and "+". Returns "" if the context has been collected.
     */
    @NonNull
    public final String getBadgeText() {
        if (getNumber() <= maxBadgeNumber) {
            return NumberFormat.getInstance().format(getNumber());
        } else {
            Context context = contextRef.get();
            if (context == null) {
                return "";
            }
            return context.getString(
                    R.string.mtrl_exceed_max_badge_number_suffix,
                    Integer.valueOf(maxBadgeNumber),
                    "+"
            );
        }
    }

    /**
     * Reads a colour state list from the attributes at the index and returns its default colour.
     */
    public static int resolveBadgeColor(Context context, @NonNull TypedArray attributes, @StyleableRes int index) {
        return DaemonManager.getColorStateList(context, attributes, index).getDefaultColor();
    }

    @Nullable
    public FrameLayout getAnchorLayout() {
        return anchorLayout != null ? anchorLayout.get() : null;
    }

    /**
     * Applies the text appearance to the helper, then recomputes coordinates, since text width
     * affects the badge width. Nothing happens if the context has been collected.
     */
    private void loadBadgeContentTextStyle(int id) {
        Context context = contextRef.get();
        if (context == null) return;
        TextAppearanceStyle textAppearance = new TextAppearanceStyle(context, id);
        TextPaintHelper helper = textDrawableHelper;
        // This is a reference comparison, not an equals check.
        if (helper.textAppearance != textAppearance) {
            Context contextNew = contextRef.get();
            if (contextNew == null) {
                return;
            }

            helper.setTextAppearance(textAppearance, contextNew);
            updateBadgeCoordinates();
        }
    }

    /**
     * A stored number of -1 means "no number", and this method returns 0 for it. Callers cannot
     * tell that case from a real 0 without hasNumber.
     */
    public int getNumber() {
        if (!hasNumber()) {
            return 0;
        } else {
            return BadgeState.getNumber(state);
        }
    }

    public boolean hasNumber() {
        return BadgeState.getNumber(state) != -1;
    }

    /**
     * Does nothing until both the context and the anchor view are reachable, so it is safe to call
     * before attachToView.
     */
    public final void updateBadgeCoordinates() {
        Context context = contextRef.get();
        WeakReference<View> anchorRef = anchorView;
        View anchor = null;
        if (anchorRef != null) {
            anchor = anchorRef.get();
        }

        if (context == null || anchor == null) {
            return;
        }

        // Copy of the previous bounds, used at the end to skip setBounds when nothing moved.
        Rect originalBounds = new Rect();
        originalBounds.set(badgeBounds);

        Rect anchorRect = new Rect();
        // This rect is in the anchor's own coordinates, starting at its scroll offset.
        anchor.getDrawingRect(anchorRect);

        WeakReference<FrameLayout> anchorLayoutCopy = anchorLayout;
        ViewGroup anchorParent = null;
        if (anchorLayoutCopy != null) {
            anchorParent = anchorLayoutCopy.get();
        }
        // When an anchor layout exists, or compat mode falls back to the direct parent, the rect
        // is converted into that parent's coordinates; otherwise it stays local.
        if (anchorParent != null || BadgeUtils.useCompatParent) {
            if (anchorParent == null) {
                anchorParent = (ViewGroup) anchor.getParent();
            }
            anchorParent.offsetDescendantRectToMyCoords(anchor, anchorRect);
        }

        int badgeGravity = BadgeState.getGravity(state);
        // 8388691 and 8388693 are the bottom-start and bottom-end gravities
        if (badgeGravity != 8388691 && badgeGravity != 8388693) {
            // Top gravities put the centre verticalOffset below the anchor's top edge; bottom
            // gravities put it that far above the bottom edge.
            centerY = anchorRect.top + BadgeState.getVerticalOffset(state);
        } else {
            centerY = anchorRect.bottom - BadgeState.getVerticalOffset(state);
        }

        // Covers the no-number case, where getNumber returns 0. A dot uses defaultRadius, a single
        // digit uses withTextRadius, and both are square.
        if (getNumber() <= 9) {
            badgeRadius = !hasNumber() ? defaultRadius : withTextRadius;
            badgeHeight = badgeRadius;
            badgeWidth = badgeHeight;
        } else {
            badgeRadius = withTextRadius;
            badgeHeight = badgeRadius;
            String badgeText = getBadgeText();
            // Example: text 30 px wide with 4 px padding gives badgeWidth 19.
            badgeWidth = textDrawableHelper.getTextWidth(badgeText) / 2.0f + longTextPadding;
        }

        Resources resources = context.getResources();
        // Badges with a number use a different edge offset from plain dots.
        int horizontalEdgeResId = hasNumber()
                ? R.dimen.mtrl_badge_text_horizontal_edge_offset
                : R.dimen.mtrl_badge_horizontal_edge_offset;
        int horizontalEdgeOffset = resources.getDimensionPixelSize(horizontalEdgeResId);

        int badgeGravity2 = BadgeState.getGravity(state);
        float badgeCenterX;
        // 8388659 and 8388691 are the top-start and bottom-start gravities
        if (badgeGravity2 == 8388659 || badgeGravity2 == 8388691) {
            // Layout direction 0 is left-to-right; right-to-left mirrors the formula onto the
            // opposite edge. Example for the end branch in LTR: right edge 100, badgeWidth 8, edge
            // offset 4, horizontal offset 0 gives centreX 104.
            badgeCenterX = ViewCompat.getLayoutDirection(anchor) == 0
                    ? anchorRect.left - badgeWidth + horizontalEdgeOffset + BadgeState.getHorizontalOffset(state)
                    : anchorRect.right + badgeWidth - horizontalEdgeOffset - BadgeState.getHorizontalOffset(state);
        } else {
            badgeCenterX = ViewCompat.getLayoutDirection(anchor) == 0
                    ? anchorRect.right + badgeWidth - horizontalEdgeOffset - BadgeState.getHorizontalOffset(state)
                    : anchorRect.left - badgeWidth + horizontalEdgeOffset + BadgeState.getHorizontalOffset(state);
        }

        centerX = badgeCenterX;

        // Rebuilds badgeBounds from the centre and the width and height computed above.
        BadgeUtils.updateBadgeBounds(badgeBounds, centerX, centerY, badgeWidth, badgeHeight);

        ShadowHost shapeDrawable = this.shapeDrawable;
        float radius = badgeRadius;
        // Corner size equals badgeRadius, so the shape's corners are rounded by the same radius
        // used for the height.
        OverlayProvider badgeShapeAppearanceModel = shapeDrawable.drawableState.shapeModel.withCornerSize(radius);
        shapeDrawable.drawableState.shapeModel = badgeShapeAppearanceModel;
        shapeDrawable.invalidateSelf();

        // setBounds is called only when the rectangle changed, which avoids a bounds change on
        // every recalculation.
        if (!originalBounds.equals(badgeBounds)) {
            this.shapeDrawable.setBounds(badgeBounds);
        }
    }

    @Override
    public boolean isStateful() {
        return false;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Nothing is drawn when the bounds are empty, alpha is 0 or the drawable is hidden. The
        // shape is painted before the text so the text sits on top.
        if (!getBounds().isEmpty() && BadgeState.getAlpha2(state) != 0 && isVisible()) {
            shapeDrawable.draw(canvas);

            if (hasNumber()) {
                Rect textBounds = new Rect();
                String badgeText = getBadgeText();

                textDrawableHelper.textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);

                float x = centerX;
                // The baseline sits half the text height below centerY, so the text is roughly
                // centred vertically. The integer division drops the half pixel: a height of 11
                // adds 5.
                float y = centerY + (float) (textBounds.height() / 2);

                canvas.drawText(badgeText, x, y, textDrawableHelper.textPaint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is stored in the state and in the text paint; this method does not pass it to the
        // shape drawable.
        BadgeState.setAlpha2(state, alpha);
        textDrawableHelper.textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return BadgeState.getAlpha2(state);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Reports 0 until updateBadgeCoordinates has computed bounds with a live anchor.
     */
    @Override
    public int getIntrinsicWidth() {
        return badgeBounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return badgeBounds.height();
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    /**
     * Must be called on the UI thread, since it may reparent the view. The view must already have
     * a parent in both paths that read getParent.
     */
    public void attachToView(@NonNull View view, @Nullable FrameLayout anchorLayout) {
        this.anchorView = new WeakReference<>(view);

        // Outside compat mode, or when the caller supplies a layout, that layout (possibly null)
        // is stored as is and no wrapping happens.
        if (!BadgeUtils.useCompatParent || anchorLayout != null) {
            this.anchorLayout = new WeakReference<>(anchorLayout);
        } else {
            ViewGroup anchorParent = (ViewGroup) view.getParent();
            int anchorParentId = View.NO_ID;

            if (anchorParent != null) {
                anchorParentId = anchorParent.getId();
            }

            // A parent with the mtrl_anchor_parent id is treated as already wrapped, so repeated
            // calls do not nest frames.
            if (anchorParentId != R.id.mtrl_anchor_parent) {
                // Wrap the anchor in its own frame unless it is already wrapped by this badge
                if (this.anchorLayout == null || this.anchorLayout.get() != anchorParent) {
                    ViewGroup viewParent = (ViewGroup) view.getParent();

                    // Turning off clipping lets the badge draw outside the anchor's bounds.
                    viewParent.setClipChildren(false);
                    viewParent.setClipToPadding(false);

                    FrameLayout newAnchorLayout = new FrameLayout(view.getContext());
                    newAnchorLayout.setId(R.id.mtrl_anchor_parent);
                    newAnchorLayout.setClipChildren(false);
                    newAnchorLayout.setClipToPadding(false);
                    // The frame takes the view's layout params and current size, so it fills the
                    // same slot in the parent.
                    newAnchorLayout.setLayoutParams(view.getLayoutParams());
                    newAnchorLayout.setMinimumWidth(view.getWidth());
                    newAnchorLayout.setMinimumHeight(view.getHeight());

                    // The view is removed and the frame inserted at the same index, which keeps
                    // the parent's child order.
                    int index = anchorParent.indexOfChild(view);
                    anchorParent.removeViewAt(index);

                    // The view now fills its new frame.
                    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    newAnchorLayout.addView(view);
                    anchorParent.addView(newAnchorLayout, index);

                    this.anchorLayout = new WeakReference<>(newAnchorLayout);
                    // AnchorLayoutRunnable is posted to the frame's queue, so it runs later on the
                    // UI thread, after the current work.
                    newAnchorLayout.post(new AnchorLayoutRunnable(this, view, newAnchorLayout));
                }
            }
        }

        // Without compat mode the badge relies on the view's direct parent not clipping it.
        if (!BadgeUtils.useCompatParent) {
            ViewGroup currentParent = (ViewGroup) view.getParent();
            currentParent.setClipChildren(false);
            currentParent.setClipToPadding(false);
        }

        updateBadgeCoordinates();
        invalidateSelf();
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void onTextSizeChange() {
        invalidateSelf();
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static final class BadgeState implements Parcelable {
        @ColorInt
        public int backgroundColor;
        @ColorInt
        public int textColor;
        public int alpha;
        public int number;
        public int verticalInset;
        @Nullable
        public CharSequence contentDescription;
        @PluralsRes
        public int contentDescriptionQuantityRes;
        @StringRes
        public int contentDescriptionExceedRes;
        public boolean visible;
        public int gravity;
        @Dimension(unit = 1)
        public int horizontalOffset;
        @Dimension(unit = 1)
        public int verticalOffset;

        @Override
        public int describeContents() {
            return 0;
        }

        @NonNull
        public static final Creator<BadgeState> CREATOR = new BadgeStateCreator();

        public BadgeState(@NonNull Context context) {
            alpha = 255;
            // -1 marks "no number" and is the starting state.
            number = -1;
            // Reads the badge text appearance; only the text colour is kept
            TypedArray appearance = context.obtainStyledAttributes(R.style.TextAppearance_MaterialComponents_Badge, R.styleable.TextAppearance);
            appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0.0F);
            ColorStateList textColorStateList = DaemonManager.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColor);
            DaemonManager.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorHint);
            DaemonManager.getColorStateList(context, appearance, R.styleable.TextAppearance_android_textColorLink);
            appearance.getInt(R.styleable.TextAppearance_android_textStyle, 0);
            appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);
            int indexToCheck = R.styleable.TextAppearance_fontFamily;
            if (!appearance.hasValue(indexToCheck)) {
                indexToCheck = R.styleable.TextAppearance_android_fontFamily;
            }
            appearance.getResourceId(indexToCheck, 0);
            appearance.getString(indexToCheck);
            appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
            DaemonManager.getColorStateList(context, appearance, R.styleable.TextAppearance_android_shadowColor);
            appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
            appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
            appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
            appearance.recycle();
            TypedArray a = context.obtainStyledAttributes(R.style.TextAppearance_MaterialComponents_Badge, R.styleable.MaterialTextAppearance);
            a.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
            a.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0F);
            a.recycle();

            // Only the text colour's default value is kept from the appearance read above.
            textColor = textColorStateList.getDefaultColor();
            contentDescription = context.getString(R.string.mtrl_badge_numberless_content_description);
            contentDescriptionQuantityRes = R.plurals.mtrl_badge_content_description;
            contentDescriptionExceedRes = R.string.mtrl_exceed_max_badge_number_content_description;
            visible = true;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(backgroundColor);
            dest.writeInt(textColor);
            dest.writeInt(alpha);
            dest.writeInt(number);
            dest.writeInt(verticalInset);
            dest.writeString(contentDescription.toString());
            dest.writeInt(contentDescriptionQuantityRes);
            dest.writeInt(gravity);
            dest.writeInt(horizontalOffset);
            dest.writeInt(verticalOffset);
            dest.writeInt(visible ? 1 : 0);
        }

        public BadgeState(@NonNull Parcel in) {
            // These defaults are overwritten by the parcel values that follow.
            alpha = 255;
            number = -1;
            backgroundColor = in.readInt();
            textColor = in.readInt();
            alpha = in.readInt();
            number = in.readInt();
            verticalInset = in.readInt();
            contentDescription = in.readString();
            contentDescriptionQuantityRes = in.readInt();
            gravity = in.readInt();
            horizontalOffset = in.readInt();
            verticalOffset = in.readInt();
            visible = in.readInt() != 0;
        }

        // Each static setter stores the value and returns it unchanged.
        public static int setVerticalInset(BadgeState state, int inset) {
            state.verticalInset = inset;
            return inset;
        }

        public static int getVerticalInset(BadgeState state) {
            return state.verticalInset;
        }

        public static int getContentDescriptionQuantityRes(BadgeState state) {
            return state.contentDescriptionQuantityRes;
        }

        public static int getContentDescriptionExceedRes(BadgeState state) {
            return state.contentDescriptionExceedRes;
        }

        public static int getNumber(BadgeState state) {
            return state.number;
        }
        public static int getGravity(BadgeState state) {return state.gravity;}
        public static int getHorizontalOffset(BadgeState state) { return state.horizontalOffset; }
        public static int getVerticalOffset(BadgeState state) { return state.verticalOffset; }
        public static int getAlpha2(BadgeState state) { return state.alpha; }
        public static CharSequence getContentDescription(BadgeState state) { return state.contentDescription; }

        public static int setNumber(BadgeState state, int number) {
            state.number = number;
            return number;
        }

        public static int setBackgroundColor(BadgeState state, int backgroundColor) {
            state.backgroundColor = backgroundColor;
            return backgroundColor;
        }

        public static int setTextColor(BadgeState state, int textColor) {
            state.textColor = textColor;
            return textColor;
        }

        public static int setGravity(BadgeState state, int gravity) {
            state.gravity = gravity;
            return gravity;
        }

        public static int setHorizontalOffset(BadgeState state, int horizontalOffset) {
            state.horizontalOffset = horizontalOffset;
            return horizontalOffset;
        }
        public static int setVerticalOffset(BadgeState state, int verticalOffset) {
            state.verticalOffset = verticalOffset;
            return verticalOffset;
        }
        public static int setAlpha2(BadgeState state, int alpha) {
            state.alpha = alpha;
            return alpha;
        }
    }
}
