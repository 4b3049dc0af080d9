package app.cleaner.ui;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

public final class AdInitConfig {

    /**
     * May be null; check before use.
     */
    @Nullable
    public ManagerRetriever.Factory diskCacheFactory;

    public MemorySizer memorySizer;
    public WorkExecutor sourceExecutor;
    public WorkExecutor diskExecutor;

    public WorkExecutor animationExecutor;

    public BitmapCachePool bitmapPool;
    public MemoryCacheStore memoryCache;
    public ByteArrayPool arrayPool;

    /**
     * Defaults: 4 threads, and a maximum size of 700 by 128.
     */
    public int threadCount = 4;

    public int maxWidth = 700;
    public int maxHeight = 128;
    public DecodeFormatOption decodeFormat;

    public boolean animationEnabled;

    public boolean memoryCacheEnabled;

    public boolean logEnabled;

    public final Map<Class<?>, TransitionConfig<?, ?>> transcoders = new ArrayMap<>();

    public LoadEngine engineExecutor;

    /**
     * Created with this config during field initialisation, before the remaining fields are set.
     */
    public ImageLoader.OptionsFactory memoryCacheFactory = new DefaultOptionsFactory(this);

    public CacheStore2.CacheFactory cacheFactory;

    /**
     * May be null when there are no default listeners.
     */
    @Nullable
    public List<RequestCallback<Object>> defaultRequestListeners;
}
