package app.cleaner.ui;

public class PeriodicRunnable implements Runnable {

    public final PeriodicHost host;
    public final long interval;

    public PeriodicRunnable(PeriodicHost host, long interval) {
        this.host = host;
        this.interval = interval;
    }

    @Override
    public void run() {
        host.onTick();
        PeriodicHost.getHandler(host).postDelayed(this, interval);
    }
}
