/*
 * Sink wrapper that records any IOException passed to handleError by setting hasErrors on the
 * owning DiskCache; the exception itself is not rethrown here.
 */
package app.cleaner.ui;

import java.io.IOException;

public class FailureHandler extends ErrorSwallowingSink {
    public final DiskCache owner;

    public FailureHandler(DiskCache owner, DataSink delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public void handleError(IOException e) {
        owner.hasErrors = true;
    }
}
