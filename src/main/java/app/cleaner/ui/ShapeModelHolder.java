package app.cleaner.ui;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Receiver of a ShapeAppearanceModel; the argument must not be null.
 */
public interface ShapeModelHolder {

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel model);

}
