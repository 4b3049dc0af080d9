package app.cleaner.ui;

/**
 * The cooling itself: the background processes of the apps the service found are ended, on the
 * pool thread.
 */
public class CoolDownDelayedTask implements Runnable {
    public final CoolDownCallback callback;

    public CoolDownDelayedTask(CoolDownCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Holds no state of its own; all the work belongs to the callback's scanTask.
        callback.scanTask.scheduleLoad();
    }
}
