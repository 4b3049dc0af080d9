/*
 * Holds one 8192-byte buffer chunk whose readable bytes sit between pos and limit, linked with
 * others into a circular doubly linked list. Segments can be split, shared without copying, pushed
 * after another or popped out, and their bytes can be moved into a writable neighbour. The owner
 * and shared flags decide which segments may be written to or have their bytes moved.
 */
package app.cleaner.ui;

public final class ByteSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    /**
     * True when this segment may append bytes behind limit; writeTo refuses any sink without it.
     */
    public boolean owner;
    /**
     * True when the byte array is also read through another segment, so its bytes must not be
     * moved in place.
     */
    public boolean shared;
    public ByteSegment next;
    public ByteSegment prev;

    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    // Unlinks this segment and returns its successor, or null if it was the only one.
    public final ByteSegment pop() {
        ByteSegment result = null;
        // A segment linked only to itself is the last one, so null is returned instead of itself.
        if (this.next != this) result = this.next;
        this.next.prev = this.prev;
        this.prev.next = this.next;
        this.next = null;
        this.prev = null;
        return result;
    }

    // Large splits share the byte array instead of copying it.
    public final ByteSegment split(int byteCount) {
        ByteSegment prefix;
        prefix = null;
        // Valid counts run from 1 to the readable size. For example, with pos 100 and limit 3100,
        // split(2000) yields a prefix over 100..2100 and leaves this segment at 2100..3100.
        if (byteCount > 0 && byteCount <= limit - pos) {
            if (byteCount >= 1024) {
                prefix = this.share();
            } else {
                // Below 1024 bytes, the prefix is copied into a pooled segment's array, starting
                // at index 0.
                prefix = SegmentPool.take();
                byte[] target = prefix.data;
                byte[] source = this.data;
                int start = this.pos;
                System.arraycopy(source, start, target, 0, byteCount);
            }
            prefix.limit = byteCount + prefix.pos;
            this.pos = byteCount + this.pos;
            // The prefix is linked just before this segment, so the bytes keep their order in the
            // list.
            this.prev.push(prefix);
            return prefix;

        } else throw new IllegalArgumentException();
    }

    public final ByteSegment share() {
        // Both views now read the same array, so neither may be compacted; the new view is also
        // not an owner and cannot be written to.
        this.shared = true;
        return new ByteSegment(this.data, this.pos, this.limit, true, false);
    }

    public final ByteSegment push(ByteSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }

    // Moves the sink's bytes to the front first when the new bytes would not fit behind its limit.
    public final void writeTo(ByteSegment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        } else {
            byte[] sinkData;
            int sinkLimit;
            int oldLimit;
            int newSize;
            // Compaction example: a sink with pos 5000 and limit 8000 and a byteCount of 1000
            // would pass 8192, so its 3000 bytes move to 0..3000 and the new bytes land at
            // 3000..4000.
            if (sink.limit + byteCount > 8192) {
                if (sink.shared) {
                    throw new IllegalArgumentException();
                }

                oldLimit = sink.limit;
                newSize = sink.limit + byteCount - sink.pos;
                // Even after compaction, the old and new bytes together must fit in one array.
                if (newSize > 8192) {
                    throw new IllegalArgumentException();
                }

                sinkData = sink.data;
                byte[] target = sink.data;
                int start = sink.pos;
                System.arraycopy(sinkData, start, target, 0, oldLimit - start);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            // The caller must make sure this segment holds at least byteCount readable bytes; the
            // count is not checked here.
            byte[] source = this.data;
            byte[] destination = sink.data;
            sinkLimit = sink.limit;
            System.arraycopy(source, this.pos, destination, sinkLimit, byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        }
    }
}
