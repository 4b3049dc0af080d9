package app.cleaner.ui;

/**
 * Adds one to the stored launch count; when the period is over, it reports the count and time and
 * clears both.
 */
public class LaunchCounterTask implements Runnable {

    public final LiveCounter owner;

    public LaunchCounterTask(LiveCounter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int currentLive = LiveCounter.getPrefs(owner).getInt("live_sp", 0) + 1;
        LiveCounter.getPrefs(owner).putInt("live_sp", currentLive);
        // The counters are reset only after reporting, so no launch is lost from a report.
        if (!LiveCounter.isWithinPeriod(owner)) {
            int timeCount = LiveCounter.getPrefs(owner).getInt("time_sp", 0);
            LiveCounter.report(owner, timeCount, currentLive);

            LiveCounter.getPrefs(owner).putInt("live_sp", 0);
            LiveCounter.getPrefs(owner).putInt("time_sp", 0);
        }
        // Reschedules itself on both branches.
        LiveCounter.scheduleNext(owner);
    }

}
