package app.cleaner.ui;

/**
 * Posted by HomeFragment when its view is made: after the delay, the header shows the junk size
 * found so far.
 */
public class DelayedRefreshTask implements Runnable {
    public final HomeFragment fragment;
    public final long delay;

    public DelayedRefreshTask(HomeFragment fragment, long delay) {
        this.fragment = fragment;
        this.delay = delay;
    }

    @Override
    public void run() {
        // The delay is not read here; the task only refreshes the header.
        HomeFragment.callUpdateCleanState(fragment);
    }
}
