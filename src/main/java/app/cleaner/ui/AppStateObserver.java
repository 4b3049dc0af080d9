/*
 * Throttles an androidx Observer of system events: only events with ordinal 0 or 1 count, and at
 * most one of them per 5000 ms window resets the window start through App's static accessors. Each
 * such event takes two entries from StorageChecks.recentQueue and reports them to HomePageTracker
 * as a page change.
 */
package app.cleaner.ui;

import androidx.lifecycle.Observer;

import com.daldedex.cleaner.cn.App;

public class AppStateObserver implements Observer {
    public final App app;

    public AppStateObserver(App app) {
        this.app = app;
    }

    @Override
    public void onChanged(Object obj) {
        SystemEventType systemEvent = (SystemEventType) obj;
        long currentTime = System.currentTimeMillis();
        int ordinal = systemEvent.ordinal();
        // The elapsed time must be strictly greater than 5000 ms. For example, with a stored time
        // of 10000 and now 15000, the difference is exactly 5000, so the event is ignored; at
        // 15001 it passes and 15001 becomes the new start.
        if ((ordinal == 0 || ordinal == 1) && currentTime - App.getStartTime(this.app) > 5000) {
            App.setStartTime(this.app, currentTime);
            BoundedQueue<String> queue = StorageChecks.recentQueue;
            if (queue != null) {
                String poll = queue.poll();
                String poll2 = queue.poll();
                if (!StringUtils.isEmpty(poll)) {
                    // Both entries are polled even when only one is reported, and the second one
                    // polled goes first in the call. If the first entry is empty, nothing is
                    // tracked and both are still consumed.
                    if (!StringUtils.isEmpty(poll2)) {
                        HomePageTracker.getInstance().trackPageChange(poll2, poll);
                    } else {
                        HomePageTracker.getInstance().trackPageChange(poll, null);
                    }
                }
            }
        }
    }
}
