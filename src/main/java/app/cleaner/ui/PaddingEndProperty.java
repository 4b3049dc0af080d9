/*
 * Animatable property for a view's end padding: get reads the relative end padding as a float, and
 * set writes a Float back while keeping the current start, top and bottom padding.
 */
package app.cleaner.ui;

import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class PaddingEndProperty extends Property {
  public PaddingEndProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  @NonNull
  public Object get(@NonNull Object view) {
    return (float) ViewCompat.getPaddingEnd((View) view);
  }

  @Override
  public void set(@NonNull Object target, @NonNull Object value) {
    View view = (View) target;
    Float padding = (Float) value;
    // intValue truncates, so 12.7f becomes 12.
    ViewCompat.setPaddingRelative(
        view,
        ViewCompat.getPaddingStart(view),
        view.getPaddingTop(),
        padding.intValue(),
        view.getPaddingBottom());
  }
}
