package app.cleaner.ui;

import android.app.Activity;

/**
 * Loads the ad of a position code. With a handler the loaded ad goes to it; with a null handler
 * it is only put in AdCache, for the page that shows it later.
 */
public interface AdLoader {
    /**
     * A null handler means cache only: the ad is not shown.
     */
    void load(String code, Activity activity, ResultHandler handler);
}
