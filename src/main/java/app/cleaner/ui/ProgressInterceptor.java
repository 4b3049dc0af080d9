/*
 * Wraps each response so that reading its body reports byte counts to a DownloadCallback as they
 * arrive. The content type and length come unchanged from the wrapped body, and only the body is
 * replaced.
 */
package app.cleaner.ui;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Passes each piece of a response body read by the speed test to its DownloadCallback.
 */
public class ProgressInterceptor implements Interceptor {
    public final DownloadCallback callback;

    public ProgressInterceptor(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Nothing is counted here; the callback fires only while the caller reads the new body.
        return response.newBuilder().body(new ProgressBody(response.body(), callback)).build();
    }

    static final class ProgressBody extends ResponseBody {
        final ResponseBody body;
        final DownloadCallback callback;
        BufferedSource source;

        ProgressBody(ResponseBody body, DownloadCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one buffer and no byte is
            // counted twice.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // read gives -1 at end of stream, so only positive counts are passed on.
                        // Their sum is the number of bytes read.
                        if (read > 0) {
                            callback.onBytesRead(read);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
