/*
 * Checkbox that applies Material theming. The constructor wraps the context in the theme overlay
 * and reads an explicit buttonTint and the useMaterialThemeColors flag. When that flag is set and
 * no tint exists at attach time, a tint list built from the theme's activated, surface and
 * on-surface colors is applied. That list is built once and cached, so later calls reuse it.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class TintedCheckBox extends AppCompatCheckBox{

  /**
   * Order matters: each row pairs with the same index in the colors array, and a ColorStateList
   * uses the first row that matches. For example, an enabled checked box takes colors[0].
   */
  public static final int[][] tintStates =
      new int[][] {
          new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
          new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };
  /**
   * Default style passed both to the theme overlay and to attribute lookup, so the two resolve
   * against the same values.
   */
  public static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

  /**
   * Cache for getMaterialThemeColorsTintList. Once set, it is returned as is, even if the theme
   * colors change later.
   */
  @Nullable public ColorStateList themeTintList;

  /**
   * Read from the useMaterialThemeColors attribute and checked again in onAttachedToWindow.
   */
  public boolean useMaterialThemeColors;

  public TintedCheckBox(Context context, @Nullable AttributeSet attrs) {
    super(
        MaterialThemeOverlay.wrap(
            context, attrs, R.attr.checkboxStyle, defStyleRes),
        attrs,
        R.attr.checkboxStyle);

    // Reads back the overlay-wrapped context, so attributes resolve against the Material theme.
    context = getContext();
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context, attrs, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, defStyleRes);
    // An explicit buttonTint is applied at once, and onAttachedToWindow then leaves it in place.
    if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(
          this, MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCheckBox_buttonTint));
    }
    useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    // Released after the last read; the TypedArray must not be used past this point.
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (themeTintList != null) {
      return themeTintList;
    }

    int[] colors = new int[tintStates.length];
    // Colors are resolved from this view's themed context, and each state color is composited over
    // colorSurface at the given alpha.
    int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
    int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
    int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);

    // Checked state
    colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
    // Unchecked state
    colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
    // Disabled states
    colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
    // Both disabled states get one tint, on-surface at 38% over surface, whether checked or
    // unchecked.
    colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);

    ColorStateList themeColors = new ColorStateList(tintStates, colors);
    this.themeTintList = themeColors;
    return themeColors;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Theme colors are applied only if the flag is set and no tint exists yet, so an explicit
    // buttonTint wins.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Passing false clears the button tint entirely, including a tint set from buttonTint.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
