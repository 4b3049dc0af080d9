/*
 * Applies a Bitmap transformation to an animated GIF by running it once on the GIF's first frame.
 * The wrapped transformation and its result are then handed to the GifDrawable through
 * setFrameTransformation. The same resource object is returned, so the drawable is changed in
 * place. Equality, hash code and the disk cache key all delegate to the wrapped transformation, so
 * two instances wrapping equal transformations count as the same transformation for caching.
 */
package app.cleaner.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;

public class DrawableTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> transformation;

    public DrawableTransformation(Transformation<Bitmap> transformation) {
        // Intrinsics.checkNotNull throws on a null argument, so the field is never null
        // afterwards.
        Intrinsics.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
    }

    @NonNull
    @Override
    public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap first = drawable.getFirstFrame();

        // Wrapping the first frame with the shared pool lets the wrapped transformation take and
        // return bitmaps through that pool.
        BitmapResource bitmapResource = new BitmapResource(first, bitmapPool);
        Resource<Bitmap> transformed = transformation.transform(context, bitmapResource, outWidth, outHeight);
        // If the wrapped transformation returned a new resource, the temporary wrapper is recycled
        // back to the pool. If it returned the same wrapper, recycling would give away the bitmap
        // that is read on the next line.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap result = transformed.get();
        drawable.setFrameTransformation(transformation, result);
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        transformation.updateDiskCacheKey(messageDigest);
    }
}
