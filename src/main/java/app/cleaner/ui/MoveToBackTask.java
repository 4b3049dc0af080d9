/*
 * Runnable that switches the home screen back to its first tab, when a page manager exists, and
 * then sends the task to the background.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_home.MainActivity;

public class MoveToBackTask implements Runnable {
    public final MainActivity activity;

    public MoveToBackTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (MainActivity.getPageManager(activity) != null) {
            HomeTabsController pageManager = MainActivity.getPageManager(activity);
            pageManager.currentIndex = 0;
            // Assumes the tabs list is not empty, since index 0 is read directly.
            pageManager.tabBottomLayout.selectTab(pageManager.tabs.get(0));
        }
        // With false, moveTaskToBack only acts when this activity is the root of its task.
        activity.moveTaskToBack(false);
    }
}
