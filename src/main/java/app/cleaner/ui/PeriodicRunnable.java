/*
 * Calls the host's onTick, then reposts itself after interval milliseconds on the host's handler,
 * repeating until removed from it.
 */
package app.cleaner.ui;

public class PeriodicRunnable implements Runnable {

    public final BaseCleanActivity2 host;
    public final long interval;

    public PeriodicRunnable(BaseCleanActivity2 host, long interval) {
        this.host = host;
        this.interval = interval;
    }

    @Override
    public void run() {
        host.onTick();
        BaseCleanActivity2.getHandler(host).postDelayed(this, interval);
    }
}
