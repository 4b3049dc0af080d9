/*
 * Wraps another DataSink so that each write, flush and close runs between timeout.begin() and
 * timeout.end(). write splits large requests into chunks of about 64 KiB, and each chunk is timed
 * on its own. An IOException is turned into timeout.timeoutException(e) when exitTimedOut()
 * reports that the timeout fired.
 */
package app.cleaner.ui;

import java.io.IOException;

/**
 * A timeout sink.
 */
public class TimeoutSink implements DataSink {
  public final WatchdogTimeout timeout;
  public final DataSink sink;

  public TimeoutSink(WatchdogTimeout timeout, DataSink sink) {
    this.timeout = timeout;
    this.sink = sink;
  }

  @Override public void write(SegmentBuffer source, long byteCount) throws IOException {
    // Rejects a byteCount outside the buffer's current size before anything is written.
    ByteChecks.checkRange(source.size, 0, byteCount);

    while (byteCount > 0L) {
      // Count how many bytes to write. This loop guarantees we split on a segment boundary.
      long toWrite = 0L;
      // Whole segments are summed until at least 65536 bytes are counted or byteCount is reached.
      // Example with 8192-byte segments and byteCount 100000: the first pass stops at 8 segments
      // (65536); the second reaches 40960 on its fifth segment, which is clamped to the 34464
      // bytes that remain.
      for (BufferSegment s = source.head; toWrite < 65536L; s = s.next) {
        int segmentSize = s.limit - s.pos;
        toWrite += segmentSize;
        if (toWrite >= byteCount) {
          toWrite = byteCount;
          break;
        }
      }

      // Emit one write. Only this section is subject to the timeout.
      boolean throwOnTimeout = false;
      timeout.begin();
      try {
        sink.write(source, toWrite);
        byteCount -= toWrite;
        // Set only after the write returns, so end() receives true on success and false when an
        // exception is in flight.
        throwOnTimeout = true;
      } catch (IOException e) {
        // An IOException is wrapped only when exitTimedOut() reports that the timeout fired;
        // otherwise it is rethrown unchanged.
        throw timeout.exitTimedOut() ? timeout.timeoutException(e) : e;
      } finally {
        timeout.end(throwOnTimeout);
      }
    }
  }

  @Override public void flush() throws IOException {
    boolean throwOnTimeout = false;
    timeout.begin();
    try {
      sink.flush();
      throwOnTimeout = true;
    } catch (IOException e) {
      throw timeout.exitTimedOut() ? timeout.timeoutException(e) : e;
    } finally {
      timeout.end(throwOnTimeout);
    }
  }

  @Override public void close() throws IOException {
    boolean throwOnTimeout = false;
    timeout.begin();
    try {
      sink.close();
      throwOnTimeout = true;
    } catch (IOException e) {
      throw timeout.exitTimedOut() ? timeout.timeoutException(e) : e;
    } finally {
      timeout.end(throwOnTimeout);
    }
  }

  @Override public TimeoutPolicy timeout() {
    return timeout;
  }

  @Override public String toString() {
    // The label names AsyncTimeout, not this class.
    return "AsyncTimeout.sink(" + sink + ")";
  }
}
