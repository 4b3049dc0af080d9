/*
 * Contract for a key-addressed file store: get returns a File or null, put takes a writer, and
 * delete removes the entry.
 */
package app.cleaner.ui;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface CacheStore2 {

    interface CacheWriter{
    }
    @Nullable
    File get(Key key);

    void put(Key key, CacheWriter writer);

    void delete(Key key);
    interface  CacheFactory{
       
    }

}
