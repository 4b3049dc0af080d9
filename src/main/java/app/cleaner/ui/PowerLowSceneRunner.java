/*
 * Runnable that, when run, starts the button that the power-low scene activity returns from
 * getGoTaskButton.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPowerLowActivity;

public class PowerLowSceneRunner implements Runnable {
    public final ScenesPowerLowActivity activity;

    public PowerLowSceneRunner(ScenesPowerLowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScenesPowerLowActivity.getGoTaskButton(activity).start();
    }
}
