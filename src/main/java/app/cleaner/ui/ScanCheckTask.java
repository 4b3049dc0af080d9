/*
 * Callable that returns the owning CacheCleaner's cancelled field, boxed as an Object result.
 */
package app.cleaner.ui;

import java.util.concurrent.Callable;

public final class ScanCheckTask implements Callable<Object> {
    private final CacheCleaner owner;

    public ScanCheckTask(CacheCleaner owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return this.owner.cancelled;
    }
}
