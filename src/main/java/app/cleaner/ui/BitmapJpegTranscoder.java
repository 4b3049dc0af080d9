package app.cleaner.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * JPEG has no alpha channel, so transparency is lost even at quality 100.
 */
public class BitmapJpegTranscoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public ResourceHandle<byte[]> transcode(@NonNull ResourceHandle<Bitmap> resource, @NonNull DecodeOptions options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(format, quality, out);
        // The source handle is recycled after compressing. Do not use it after transcode returns.
        resource.recycle();
        return new ByteArrayResource(out.toByteArray());
    }
}
