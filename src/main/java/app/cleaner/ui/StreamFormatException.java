/*
 * A checked IOException subtype that carries only a message, so callers can catch it separately
 * from other I/O failures.
 */
package app.cleaner.ui;

import java.io.IOException;

public final class StreamFormatException
        extends IOException {

    public StreamFormatException(String message) {
        super(message);
    }
}
