package app.cleaner.ui;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A request of AdLoadManager waiting in AdConfig for the load to end: the callback to tell, and
 * whether it was told already.
 */
public class PendingAd {
    public final ManagerAdCallback callback;
    /**
     * Passed in, so whoever holds the same flag can mark the request as told.
     */
    public final AtomicBoolean done;

    public PendingAd(ManagerAdCallback callback, AtomicBoolean done) {
        this.callback = callback;
        this.done = done;
    }
}
