/*
 * Mutable holder of image-loading settings for Glide: executors, pools, caches, decode limits,
 * per-class transition options and default request listeners. Fields are public and set directly
 * by whoever builds the loader. Only threadCount, maxWidth, maxHeight, the transition map and the
 * options factory start with values; the rest stay null or false until assigned.
 */
package app.cleaner.ui;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;

import java.util.List;
import java.util.Map;

public final class AdInitConfig {

    @Nullable
    public RequestManagerRetriever.RequestManagerFactory diskCacheFactory;

    public MemorySizeCalculator memorySizer;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskExecutor;

    public GlideExecutor animationExecutor;

    public BitmapPool bitmapPool;
    public MemoryCache memoryCache;
    public ArrayPool arrayPool;

    public int threadCount = 4;

    /**
     * Default bounds are 700 by 128 until a caller sets others.
     */
    public int maxWidth = 700;
    public int maxHeight = 128;
    public DecodeFormat decodeFormat;

    public boolean animationEnabled;

    public boolean memoryCacheEnabled;

    public boolean logEnabled;

    /**
     * Final, so callers add entries keyed by class instead of replacing the map.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> transcoders = new ArrayMap<>();

    public Engine engineExecutor;

    /**
     * The factory receives this config while its field initialisers are still running, so fields
     * assigned later are seen only if it reads them after construction.
     */
    public Glide.RequestOptionsFactory memoryCacheFactory = new DefaultOptionsFactory(this);

    public DiskCache.Factory cacheFactory;

    @Nullable
    public List<RequestListener<Object>> defaultRequestListeners;
}
