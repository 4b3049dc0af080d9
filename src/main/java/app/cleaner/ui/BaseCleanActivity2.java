package app.cleaner.ui;

/**
 * The base of the scene clean pages (opened from a scene pop-up): their clicks go to analytics
 * under the page name, and back leaves the page only where the page allows it.
 */
public abstract class BaseCleanActivity2 extends BaseActivity {

    /** Sends a click of this page (e.g. "close") to analytics. */
    public void trackEvent(String name) {
        EventTracker.getInstance().track(name, getPageName());
    }

    /** Whether back may leave the page; a page that asks first returns false. */
    public boolean allowsExit() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (allowsExit()) {
            super.onBackPressed();
        }
    }
}
