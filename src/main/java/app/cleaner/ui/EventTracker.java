package app.cleaner.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's click and report events to analytics.
 */
public class EventTracker extends BaseTracker {

    /**
     * Created when the class loads, so both getters return the same tracker.
     */
    public static volatile EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public static EventTracker get() {
        return instance;
    }

    /**
     * A click on a feature button: the button name is the event, the page it was on its "page".
     */
    public void track(String name, String page) {
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("page", page);
        AppUtils.reportEvent(name, infoMap);
    }

    public void onEvent(String name, String page) {
        track(name, page);
    }

    /**
     * Values that are not tied to a click (cloud switches, usage time) go out as one "report"
     * event.
     */
    public void report(Map<String, Object> values) {
        // Copied into a new HashMap, so the caller's map, of whatever Map type, is not passed on.
        AppUtils.reportEvent("report", new HashMap<>(values));
    }
}
