package app.cleaner.ui;

/**
 * Ends an interstitial load that got no answer within 15 s.
 */
public class InterstitialTimeoutTask implements Runnable {
    public final ConfigHost owner;

    public InterstitialTimeoutTask(ConfigHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only a load still under way is ended; one that already answered reports nothing. -1001
        // is the timeout code, as in LoadTimeoutRunnable.
        if (owner.started) {
            owner.clearCallbacks();
            owner.reporter.onResultFail("-1001", "load timeout");
        }
    }
}
