package app.cleaner.ui;

import java.util.concurrent.TimeUnit;

/**
 * Timeout policy that ignores every setting and never expires.
 */
public final class NoTimeout extends TimeoutPolicy {
    @Override
    public TimeoutPolicy timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public TimeoutPolicy deadlineNanoTime(long deadline) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }
}
