/*
 * ByteSource that reads an InputStream into a SegmentBuffer. Each read checks the timeout, copies
 * at most the free space of one writable segment, and then advances both the segment limit and the
 * buffer size. Checked exceptions are rethrown through sneakyThrow without being declared.
 */
package app.cleaner.ui;

import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements ByteSource {

    public final InputStream stream;
    public final IoTimeout timeout;

    public StreamSource(IoTimeout timeout, InputStream input) {
        this.timeout = timeout;
        this.stream = input;
    }

    @Override
    public long read(SegmentBuffer sink, long count) {
        try {
            if (count < 0)
                throw new IllegalArgumentException(StringUtils.concat("byteCount < 0: ", count));
            // A zero count returns before the timeout check, and before any segment is taken.
            if (count == 0) return 0;
            try {
                timeout.throwIfReached();
                ByteSegment segment = sink.writableSegment(1);
                // 8192 is used as the segment capacity. With limit 8000 and count 1000, only 192
                // bytes are requested, so one read never crosses a segment.
                int maxToCopy = (int) Math.min(count, 8192 - segment.limit);
                int bytesRead = stream.read(segment.data, segment.limit, maxToCopy);
                // At end of stream, -1 is returned and neither the limit nor the size is changed.
                if (bytesRead == -1) return -1;
                segment.limit += bytesRead;
                sink.size += bytesRead;
                return bytesRead;
            } catch (AssertionError e) {
                // Only AssertionErrors that isSocketNameError accepts become IOException; all
                // others propagate unchanged.
                if (IoErrors.isSocketNameError(e)) throw new IOException(e);
                throw e;
            }
        } catch (Throwable thrown) {
            // This outer catch also catches the IllegalArgumentException and IOException thrown
            // above and rethrows them as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        return timeout;
    }

    @Override
    public void close() {
        try {
            stream.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return StringUtils.appendToString(StringUtils.newBuilder("source("), stream, ")");
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
