package app.cleaner.ui;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

/**
 * Waits for one scan completion, then hands control back to the activity after a short pause.
 */
public class CoolDownCallback implements ProgressListener {
    public final CoolDownMainActivity activity;
    public final JunkScanTask scanTask;

    public CoolDownCallback(CoolDownMainActivity activity, JunkScanTask scanTask) {
        this.activity = activity;
        this.scanTask = scanTask;
    }

    @Override
    public void onProgress(int progress) {
        // Intentionally left empty.
    }

    @Override
    public void onSizeChanged(long elapsedTime) {
        // Intentionally left empty.
    }

    @Override
    public void onPathRemoved(String message) {
        // Intentionally left empty.
    }

    /**
     * The service has its data (onStart is its "ready" call). Unregisters first so a later
     * completion cannot post a second delayed task; the 1500 ms delay gives the finish state time
     * to show.
     */
    @Override
    public void onStart() {
        scanTask.removeListener(this);
        CoolDownMainActivity.getHandler(this.activity).postDelayed(new CoolDownDelayedTask(this), 1500L);
    }

    /**
     * Any tick also detaches this listener, so only the first event after registration is acted
     * on.
     */
    @Override
    public void onScanFinished(long deltaTime) {
        scanTask.removeListener(this);
    }
}
