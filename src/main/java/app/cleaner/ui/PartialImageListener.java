package app.cleaner.ui;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

/**
 * ImageDecoder listener that returns false for every decode error, so decoding fails instead of
 * keeping a partial image. The constructor stores nothing.
 */
public class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public PartialImageListener(ImageDecoder.OnHeaderDecodedListener decoder) {
    }
    @Override
    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
