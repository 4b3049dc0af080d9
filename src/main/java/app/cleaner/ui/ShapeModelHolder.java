package app.cleaner.ui;

import androidx.annotation.NonNull;

/**
 * Receiver of an OverlayProvider shape model; the argument must not be null.
 */
public interface ShapeModelHolder {

    void setShapeAppearanceModel(@NonNull OverlayProvider model);

}
