/*
 * Source that copies every byte read from the network body into a cache sink, so the response is
 * stored while the caller consumes it. At a clean end of stream, the cache sink is closed. On a
 * read IOException, or on a close that cannot drain the rest of the body, the cache request is
 * aborted instead. The closed flag ensures that only one of these finishing steps runs.
 */
package app.cleaner.ui;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheInterceptor;
import okhttp3.internal.cache.CacheRequest;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public class TimeoutSource implements Source {
    public boolean closed;
    public final BufferedSource delegate;
    public final CacheRequest allocation;
    public final BufferedSink cacheSink;

    public TimeoutSource(CacheInterceptor handler, BufferedSource delegate, CacheRequest allocation, BufferedSink cacheSink) {
        this.delegate = delegate;
        this.allocation = allocation;
        this.cacheSink = cacheSink;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.delegate.read(sink, byteCount);
        } catch (Exception e) {
            // The delegate may throw an undeclared IOException
            if (e instanceof IOException && !this.closed) {
                // Abort happens only once and only for I/O errors. Other exceptions are rethrown
                // without touching the cache.
                this.closed = true;
                this.allocation.abort();
            }
            throw e;
        }
        if (bytesRead == -1L) {
            if (!this.closed) {
                this.closed = true;
                this.cacheSink.close();
            }
            return -1L;
        } else {
            // The bytes just read sit at the end of sink, so the copy starts at sink.size() -
            // bytesRead. For example, if sink held 100 bytes and 30 were read, it now holds 130
            // and bytes 100 to 129 are copied.
            sink.copyTo(this.cacheSink.buffer(), sink.size() - bytesRead, bytesRead);
            // emit passes the copied bytes on to the underlying cache sink now, so they do not
            // build up in its buffer.
            this.cacheSink.emit();
            return bytesRead;
        }
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        // Before giving up, close tries to read the rest of the body for up to 100 ms. Reaching
        // the end there closes the cache sink through read, and only a failed drain aborts the
        // cache entry.
        if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.allocation.abort();
        }

        // The network source is closed in every case, whether the cache entry was finished or
        // aborted.
        this.delegate.close();
    }
}
