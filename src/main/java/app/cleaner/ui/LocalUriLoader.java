/*
 * Base Glide fetcher for data opened from a local Uri. loadData opens the data through the
 * subclass's openResource, keeps it in data and hands it to the callback. cleanup later closes it
 * through closeResource, so subclasses only define how to open and close a T. The reported source
 * is always LOCAL.
 */
package app.cleaner.ui;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriLoader<T> implements DataFetcher<T> {

    public final Uri uri;
    public final ContentResolver resolver;
    public T data;

    public LocalUriLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            // A FileNotFoundException reports failure and returns, so onDataReady is never reached
            // for a failed open. Other exceptions propagate out of loadData.
            data = openResource(uri, resolver);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
            return;
        }

        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // Does nothing if nothing was opened. An IOException from closing is ignored, so cleanup
        // never throws one.
        if (data != null) {
            try {
                closeResource(data);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T openResource(Uri uri, ContentResolver resolver) throws FileNotFoundException;

    public abstract void closeResource(T data) throws IOException;
}
