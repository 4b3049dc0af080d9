package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The base of the scene clean pages (opened from a scene pop-up): their clicks go to analytics
 * under the page name, back leaves the page only where the page allows it, and they know whether
 * they are paused, so their timers can wait.
 */
public abstract class BaseCleanActivity2 extends BaseActivity {
    /** True between onPause and onResume. */
    public boolean paused;

    /** Where a PeriodicTask repeats the page's onTick. */
    public final Handler tickHandler = new Handler(Looper.getMainLooper());

    /**
     * The handler is bound to the main looper, so ticks posted through it run on the main thread.
     */
    public static Handler getHandler(BaseCleanActivity2 activity) {
        return activity.tickHandler;
    }

    /** One tick of a PeriodicTask; the pages have none. */
    public void onTick() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared only after super.onResume(), so the page reads as paused until then.
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /** Sends a click of this page (e.g. "close") to analytics. */
    public void reportEvent(String name) {
        EventTracker.getInstance().track(name, getPageName());
    }

    /** Whether back may leave the page; a page that asks first returns false. */
    public boolean allowsExit() {
        return true;
    }

    /** Whether a swipe may close the page; the scene pages that animate return false. */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // When exit is not allowed, the press is dropped entirely. It does not reach
        // BaseActivity's back handler either.
        if (allowsExit()) {
            super.onBackPressed();
        }
    }
}
