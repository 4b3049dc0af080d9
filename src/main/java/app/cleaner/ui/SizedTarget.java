package app.cleaner.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Width and height are fixed at Integer.MIN_VALUE, which the error message names as the
 * original-size value. getSize reports them at once.
 */
public abstract class SizedTarget<T> implements LoadTarget<T> {

    public final int width;
    public final int height;

    @Nullable
    public Request request;

    public SizedTarget() {
        if (!ImageUtil.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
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

    @Override
    public final void getSize(@NonNull SettingsMarker cb) {
        ((SingleLoadRequest) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(@NonNull SettingsMarker cb) { }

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
