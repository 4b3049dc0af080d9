/*
 * Animatable Property that reads and writes a View's layout-params height as a Float, for use with
 * property animators.
 */
package app.cleaner.ui;

import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;

public final class HeightProperty extends Property {
    public HeightProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    @NonNull
    public Object get(@NonNull Object obj) {
        return Float.valueOf((float) ((View) obj).getLayoutParams().height);
    }

    @Override
    public void set(@NonNull Object target, @NonNull Object obj) {
        View view = (View) target;
        // The float is truncated toward zero, so 120.9 becomes 120. requestLayout then makes the
        // new height take effect.
        view.getLayoutParams().height = ((Float) obj).intValue();
        view.requestLayout();
    }
}
