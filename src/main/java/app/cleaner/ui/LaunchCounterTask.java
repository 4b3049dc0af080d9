package app.cleaner.ui;

/**
 * Adds one to the stored launch count; when the period is over, it reports the count and time and
 * clears both.
 */
public class LaunchCounterTask implements Runnable {

    public final DailyTimeTracker owner;

    public LaunchCounterTask(DailyTimeTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int currentLive = DailyTimeTracker.getStore(owner).getInt("live_sp", 0) + 1;
        DailyTimeTracker.getStore(owner).putInt("live_sp", currentLive);
        // The counters are reset only after reporting, so no launch is lost from a report.
        if (!DailyTimeTracker.checkSameDay(owner)) {
            int timeCount = DailyTimeTracker.getStore(owner).getInt("time_sp", 0);
            DailyTimeTracker.report(owner, timeCount, currentLive);

            DailyTimeTracker.getStore(owner).putInt("live_sp", 0);
            DailyTimeTracker.getStore(owner).putInt("time_sp", 0);
        }
        // Reschedules itself on both branches.
        DailyTimeTracker.reschedule(owner);
    }

}
