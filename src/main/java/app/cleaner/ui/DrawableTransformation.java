package app.cleaner.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Transforms a GIF by running the bitmap transformation on its first frame. The transformation is
 * then handed to the frame loader for the remaining frames, and the same resource is returned.
 */
public class DrawableTransformation implements ResourceTransform<GifImageDrawable> {

    public final ResourceTransform<Bitmap> transformation;

    public DrawableTransformation(ResourceTransform<Bitmap> transformation) {
        Checks.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
    }

    @NonNull
    @Override
    public LoadedResource<GifImageDrawable> transform(@NonNull Context context, @NonNull LoadedResource<GifImageDrawable> resource, int outWidth, int outHeight) {
        GifImageDrawable drawable = resource.get();
        BitmapReusePool bitmapPool = ImageLoader.get(context).getBitmapPool();
        Bitmap first = drawable.getFirstFrame();

        PooledBitmapResource bitmapResource = new PooledBitmapResource(first, bitmapPool);
        LoadedResource<Bitmap> transformed = transformation.transform(context, bitmapResource, outWidth, outHeight);
        // The wrapper around the first frame is released only when the transformation returned a
        // different resource. If it returned the wrapper itself, that wrapper is the live result.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap result = transformed.get();
        drawable.state.frameLoader.setFrameTransformation(transformation, result);
        return resource;
    }

    /**
     * Equality, hash and disk cache key come only from the wrapped transformation, so wrappers of
     * equal transformations are interchangeable.
     */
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
