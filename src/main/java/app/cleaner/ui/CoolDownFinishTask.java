package app.cleaner.ui;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

/**
 * Ends the cool down once the snow has fallen: the result.
 */
public class CoolDownFinishTask implements Runnable {
    public final CoolDownStartTask task;

    public CoolDownFinishTask(CoolDownStartTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The activity is read when this runs, not when the task was built.
        CoolDownMainActivity.showResult(task.activity);
    }
}
