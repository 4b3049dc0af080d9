package app.cleaner.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class UrlModelLoader implements SourceLoader {

    /**
     * Per-request timeout read from the load options, 2500 by default.
     */
    public static final LoaderOption<Integer> timeoutOption =
            LoaderOption.create("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
                    2500);

    @Nullable
    public final ModelValueCache<ImageUrl, ImageUrl> urlCache;

    public UrlModelLoader(@Nullable ModelValueCache<ImageUrl, ImageUrl> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public SourceLoader.LoadEntry buildLoadData(@NonNull Object model, int width, int height, @NonNull LoadOptions options) {
        ImageUrl url = (ImageUrl) model;
        // The cache interns urls: the first ImageUrl seen is stored and later equal models reuse
        // that instance. Width and height are fixed at 0 so size never splits entries.
        if (urlCache != null) {
            ImageUrl cachedUrl = urlCache.get(url, 0, 0);
            if (cachedUrl == null) {
                urlCache.put(url, 0, 0, url);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = options.get(timeoutOption);
        return new SourceLoader.LoadEntry<>(url, new HttpStreamFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        return true;
    }

    /**
     * The default factory for {@link UrlModelLoader}s.
     */
    public static class Factory implements SourceLoaderFactory<ImageUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader it builds.
         */
        public final ModelValueCache<ImageUrl, ImageUrl> cache = new ModelValueCache<>(500);

        @NonNull
        @Override
        public SourceLoader<ImageUrl, InputStream> build(@NonNull MultiSourceLoaderFactory multiFactory) {
            return new UrlModelLoader(cache);
        }
    }
}
