/*
 * Self-rescheduling runnable: each run calls App.periodicRefresh, then reposts itself on the main
 * handler after intervalMillis, so it repeats until removed from that handler.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.cn.App;

public class AppPeriodicTask implements Runnable {

    public final App app;

    public final long intervalMillis;

    public AppPeriodicTask(App app, long intervalMillis) {
        this.app = app;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void run() {
        App.periodicRefresh(app);
        AppContext.getMainHandler().postDelayed(this, intervalMillis);
    }
}
