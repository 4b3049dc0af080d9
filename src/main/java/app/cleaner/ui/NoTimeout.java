/*
 * Okio Timeout whose setters ignore their arguments and return the same object, and whose
 * throwIfReached never throws. As a result, no timeout or deadline is ever enforced.
 */
package app.cleaner.ui;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoTimeout extends Timeout {
    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadline) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
