/*
 * Glide transcoder that turns a decoded Bitmap resource into JPEG bytes at quality 100, wrapped in
 * a BytesResource.
 */
package app.cleaner.ui;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        // JPEG has no alpha channel, so transparent pixels lose their transparency in the output
        // bytes.
        bitmap.compress(format, quality, out);
        // The source is recycled only after compress has written its pixels to the stream; the
        // bitmap must not be used after this.
        resource.recycle();
        return new BytesResource(out.toByteArray());
    }
}
