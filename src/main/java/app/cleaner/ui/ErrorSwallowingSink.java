package app.cleaner.ui;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * A sink that never throws IOExceptions, even if the underlying sink does. The first exception is
 * delivered to {@link #handleError}; subsequent invocations of that method are ignored. After an
 * exception is encountered, this sink drops all data written to it.
 */
public class ErrorSwallowingSink extends ForwardingSink {
  /**
   * Once set, this stays true; all later writes, flushes and closes are dropped.
   */
  public boolean failed;

  public ErrorSwallowingSink(Sink sink) {
    super(sink);
  }

  @Override public void write(Buffer source, long byteCount) throws IOException {
    if (failed) {
			// Data is still consumed from the source, so callers see it as written.
			source.skip(byteCount);
			return;
		}
    try {
      delegate().write(source, byteCount);
    } catch (IOException e) {
      failed = true;
      handleError(e);
    }
  }

  @Override public void flush() {
    if (failed) {
			return;
		}
    try {
      delegate().flush();
    } catch (IOException e) {
    	failed = true;
      handleError(e);
    }
  }

  @Override public void close() {
    if (failed) {
			return;
		}
    try {
      delegate().close();
    } catch (IOException e) {
    	failed = true;
      handleError(e);
    }
  }

  public void handleError(IOException e) {
		// As written, this throws NullPointerException when called.
		throw null;
	}
}
