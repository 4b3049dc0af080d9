/*
 * A runtime exception that wraps an IOException and also keeps it in its own cause field. When the
 * class loads, it looks up Throwable.addSuppressed by reflection once; if the lookup throws,
 * ADD_SUPPRESSED_METHOD is null.
 */
package app.cleaner.ui;

import java.io.IOException;
import java.lang.reflect.Method;

public final class WrappedIOException extends RuntimeException {
    public IOException cause;
    public static final Method ADD_SUPPRESSED_METHOD;
    
    static {
        Method method = null;
        try {
            method = Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class});
        } catch (Exception e) {
            method = null;
        }
        ADD_SUPPRESSED_METHOD = method;
    }
    
    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;
    }
}
