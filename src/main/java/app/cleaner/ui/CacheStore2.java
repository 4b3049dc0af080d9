package app.cleaner.ui;

import androidx.annotation.Nullable;

import java.io.File;

public interface CacheStore2 {

    interface CacheWriter{
    }
    /**
     * May return null. Callers must check the result.
     */
    @Nullable
    File get(CacheKey key);

    void put(CacheKey key, CacheWriter writer);

    void delete(CacheKey key);
    interface  CacheFactory{
       
    }

}
