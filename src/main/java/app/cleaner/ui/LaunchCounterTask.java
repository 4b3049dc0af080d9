package app.cleaner.ui;

/**
 * Runs every minute (DailyTimeTracker.scheduleNext): adds one to the minutes the app has run today
 * (live_sp); once the day has changed, it reports them with the day's retention day (time_sp) and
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
        // The counters are reset only after reporting, so no minute is lost from a report.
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
