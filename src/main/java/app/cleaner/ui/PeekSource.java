/*
 * Reads bytes ahead from a buffered upstream without consuming them. Each read asks upstream to
 * buffer at least position + 1 bytes, then copies from the shared buffer at this source's own
 * offset. It remembers the buffer's head segment and that segment's pos; if the upstream is read
 * in the meantime, they no longer match and the next read throws. close only marks this source as
 * closed.
 */
package app.cleaner.ui;

public final class PeekSource implements Source {

    public final BufferedSource upstream;
    public final Buffer buffer;

    // Equal to buffer.head. May be null.
    public ByteSegment segment;

    // Equal to buffer.head.pos, or -1.
    public int segmentPos;

    /**
     * Count of bytes already returned by this peek, used as the copy offset into the upstream
     * buffer.
     */
    public long position;
    public boolean closed;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        this.segment = this.buffer.head;
        this.segmentPos = this.segment != null ? this.segment.pos : -1;
    }

    @Override public long read(Buffer sink, long byteCount) {
        if (byteCount < 0) throw new IllegalArgumentException(StringUtils.concat("byteCount < 0: ", byteCount));
        if (this.closed) throw new IllegalStateException("closed");

        // Source becomes invalid if there is an expectation mismatch with the upstream buffer.
        if (this.segment != null
                && (this.segment != this.buffer.head || this.segmentPos != this.buffer.head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        }

        if (byteCount == 0) return 0;
        // Needs one byte beyond those already peeked; if upstream cannot supply it, the read
        // reports end of stream as -1.
        if (!upstream.request(this.position + 1)) return -1;

        // The buffer may have been empty at construction, so the first segment that arrives
        // becomes the one to watch.
        if (this.segment == null && this.buffer.head != null) {
            this.segment = this.buffer.head;
            this.segmentPos = this.buffer.head.pos;
        }

        // For example, with 100 bytes buffered, position 40 and a request for 100, this copies 60
        // bytes and advances position to 100.
        long toCopy = Math.min(byteCount, this.buffer.size - this.position);
        buffer.copyTo(sink, this.position, toCopy);
        this.position += toCopy;
        return toCopy;
    }

    @Override public Timeout timeout() {
        return upstream.timeout();
    }

    @Override public void close() {
        this.closed = true;
    }
}
