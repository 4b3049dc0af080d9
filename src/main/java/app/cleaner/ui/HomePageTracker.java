/*
 * Sends a home_page event with the new and previous page names through one shared instance.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class HomePageTracker extends BaseTracker {

    public static volatile HomePageTracker instance=new HomePageTracker();

    public static HomePageTracker getInstance() {
        return instance;
    }

    /**
     * 追踪整个 HomePage 的变化.
     *
     * @param name       页面名称
     * @param beforeName 之前页面名称
     */
    public void trackPageChange(String name, String beforeName) {
        // Nothing is reported when both names are empty; otherwise only the non-empty names become
        // map keys, so an empty name is left out instead of being sent blank.
        if (StringUtils.isEmpty(name) && StringUtils.isEmpty(beforeName)) {
            return;
        }
        HashMap<String, Object> infoMap = new HashMap<>();
        if (!StringUtils.isEmpty(name)) {
            infoMap.put("name", name);
        }
        if (!StringUtils.isEmpty(beforeName)) {
            infoMap.put("before_name", beforeName);
        }
        AppUtils.reportEvent("home_page", infoMap);
    }
}
