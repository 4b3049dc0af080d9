package app.cleaner.ui;

/**
 * The base of the scene cleaning pages (opened from a pop-up, open type 1): they know whether
 * they are paused, so their timers can wait, and they report the user's actions.
 */
public abstract class BaseCleanActivity2 extends BaseActivity {
    /** True between onPause and onResume. */
    public boolean paused;

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Reports a user action on this page ("close", ...) with the page's name.
     */
    public void reportEvent(String name) {
        EventTracker.get().track(name, getPageName());
    }

    /** Whether back may leave the page; subclasses that ask first return false. */
    public boolean allowsExit() {
        return true;
    }

    /** Whether a swipe may close the page; the scene pages that animate return false. */
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
