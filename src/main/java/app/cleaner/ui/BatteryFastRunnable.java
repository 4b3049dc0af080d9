/*
 * Runnable that, when run, starts the clean button it gets from the given
 * ScenesBatteryFastActivity through that activity's static getter, and does nothing else.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBatteryFastActivity;

public class BatteryFastRunnable implements Runnable {

    public final ScenesBatteryFastActivity activity;

    public BatteryFastRunnable(ScenesBatteryFastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScenesBatteryFastActivity.getCleanButton(this.activity).start();
    }
}
