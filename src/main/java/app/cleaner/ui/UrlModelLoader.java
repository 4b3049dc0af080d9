package app.cleaner.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class UrlModelLoader implements ModelLoader {

    /**
     * Per-request timeout read from the load options, 2500 by default.
     */
    public static final Option<Integer> timeoutOption =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    @Nullable
    public final ModelCache<GlideUrl, GlideUrl> urlCache;

    public UrlModelLoader(@Nullable ModelCache<GlideUrl, GlideUrl> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        GlideUrl url = (GlideUrl) model;
        // The cache interns urls: the first GlideUrl seen is stored and later equal models reuse
        // that instance. Width and height are fixed at 0 so size never splits entries.
        if (urlCache != null) {
            GlideUrl cachedUrl = urlCache.get(url, 0, 0);
            if (cachedUrl == null) {
                urlCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = options.get(timeoutOption);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return true;
    }

    /**
     * The default factory for {@link UrlModelLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader it builds.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500);

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(cache);
        }

        @Override
        public void teardown() {
            // Nothing to release: the cache goes with the factory.
        }
    }
}
