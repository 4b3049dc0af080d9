package app.cleaner.ui;

import android.graphics.Bitmap;

/**
 * An app icon as the optimisation page's icon grid holds it (OptAppItem).
 */
public class BitmapWrapper {
    /**
     * Never reassigned after construction.
     */
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
