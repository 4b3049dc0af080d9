package app.cleaner.ui;

import android.content.Context;

/**
 * One set-up activation: its mode, the tracking reporter (eventContract) and the task that sends
 * the activation report. Creating it publishes the config to ActivationManager and opens the gate.
 */
public class Activation {
    public final ActivationMode mode;
    public final EventContract eventContract;
    public final Object task;

    public Activation(ActivationConfig config, ActivationMode mode) {
        this.mode = mode;
        this.eventContract = new TrackingReporter(this);
        this.task = new ActivationTask();
        // The gate opens last, after every static field it stands for has been written.
        ActivationManager.activationConfig = config;
        ActivationManager.activationMode = mode;
        ActivationManager.appKey = config.appKey;
        ActivationManager.statusListener = config.statusListener;
        ActivationManager.eventSender = config.eventSender;
        ActivationManager.initialized = true;
    }

    /**
     * Tracking has started: the first start is kept as the activation time that the next-day
     * retention report counts from.
     */
    public void onTrackingInitialized() {
        SharedPrefs pm = SharedPrefs.get("AC_FILE", Context.MODE_PRIVATE);
        // Written only while still 0, so later starts keep the first activation time and the
        // retention count stays anchored.
        if (pm.prefs.getLong("TriActivatedTime", 0L) == 0) {
            pm.prefs.edit().putLong("TriActivatedTime", System.currentTimeMillis()).apply();
        }
    }
}
