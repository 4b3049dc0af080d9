/*
 * Glide image-view target that shows each loaded resource on its ImageView as a Drawable.
 */
package app.cleaner.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageTarget extends ImageViewTarget {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Object resource) {
        // A resource that is not a Drawable throws ClassCastException here, while null passes the
        // cast and clears the image.
        Drawable drawable = (Drawable) resource;
        ((ImageView) view).setImageDrawable(drawable);
    }
}
