/*
 * Gets a bitmap for a URL from ImageLoader2 and falls back to a bundled drawable when none comes
 * back. It stores the bitmap in a shared in-memory cache keyed by URL, then posts an ImageRequest
 * to mainHandler, which sets it on the target ImageView. The decoding runs on the caller's thread;
 * only the view update is handed to the main looper.
 */
package app.cleaner.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;
import android.widget.ImageView;

import com.tz.clean.common.R;

public class BitmapLoader {
    public static BitmapLoader instance;
    /**
     * Entries are measured in bytes through sizeOf, against a budget of one eighth of the heap
     * limit (for example 32 MB of a 256 MB limit). Least recently used bitmaps are evicted first
     * once that budget is exceeded.
     */
    public LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };// 内存缓存
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper, where views must be updated. The request carries both the
            // bitmap and the view it belongs to.
            ImageRequest request = (ImageRequest) msg.obj;
            request.target.setImageBitmap(request.bitmap);
        }
    };  // 接收加载结果的Handler

    /**
     * Creates the shared instance lazily and checks again under the class lock before creating it.
     */
    public static BitmapLoader getInstance() {
        if (instance == null) {
            synchronized (BitmapLoader.class) {
                if (instance == null) {
                    instance = new BitmapLoader();
                }
            }
        }
        return instance;
    }

    // 从缓存中获取 Bitmap
    public Bitmap getCachedBitmap(String url) {
        // LruCache throws on a null key, so a null url returns null before any lookup.
        if (url == null) {
            return null;
        }
        return memoryCache.get(url);
    }

    // 加载图片并交给Handler显示
    public void displayImage(String imageUrl, ImageView imageView) {
        AppContext.getContext();
        Bitmap bitmap = null;
        // Only a BitmapDrawable yields a bitmap. Any other drawable, or none, leaves bitmap null,
        // and the bundled x_ resource is decoded instead.
        Drawable drawable = ImageLoader2.getDrawable(imageUrl);
        if(drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        if (bitmap == null) {
            int drawableId = R.drawable.x_;
            Resources resources = AppContext.getContext().getResources();
            bitmap = BitmapFactory.decodeResource(resources,drawableId);
        }

        // An existing cache entry for the URL is kept, not replaced.
        if(getCachedBitmap(imageUrl) == null && bitmap != null){
            memoryCache.put(imageUrl,bitmap);
        }

        // Message.obtain takes a message from the shared pool rather than allocating a new one.
        Message message = Message.obtain();
        ImageRequest imageRequest = new ImageRequest();
        imageRequest.bitmap = bitmap;
        imageRequest.url = imageUrl;
        imageRequest.target = imageView;
        message.obj = imageRequest;
        mainHandler.sendMessage(message);

    }

    public static class ImageRequest {
        public String url;
        public Bitmap bitmap;
        public ImageView target;
    }
}
