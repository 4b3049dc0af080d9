/*
 * Base Glide Target whose width and height are both fixed at Integer.MIN_VALUE, Glide's
 * Target.SIZE_ORIGINAL, so images load at their original size. getSize answers at once, the
 * request is stored and returned as is, and the lifecycle and load callbacks are empty for
 * subclasses to override.
 */
package app.cleaner.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public abstract class SizedTarget<T> implements Target<T> {

    public final int width;
    public final int height;

    @Nullable
    public Request request;

    public SizedTarget() {
        // Util.isValidDimensions accepts SIZE_ORIGINAL, so this check passes for the fixed values.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or"
                    + " Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: "
                    + Integer.MIN_VALUE);
        }

        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    /**
     * The callback is cast to SingleRequest, so any other SizeReadyCallback type throws
     * ClassCastException.
     */
    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        ((SingleRequest) cb).onSizeReady(width, height);
    }

    /**
     * getSize answers synchronously and never keeps the callback, so there is nothing to remove.
     */
    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) { }

    @Nullable
    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
}
