package app.cleaner.ui;

import android.text.TextUtils;

import com.reyun.tracking.sdk.Tracking;

/**
 * Sends the activation's tracking events. The next-day retention events are the tracking SDK's
 * custom events event_1 (sent from the home page) and event_2 (passive).
 */
public class TrackingReporter implements EventContract {
    // Set once tracking init has run for this reporter.
    public boolean initialized;
    // The Activation that is told when tracking has started.
    public final Object listener;

    public TrackingReporter(Object listener) {
        this.listener = listener;
    }

    /**
     * Tracking can start once there is an app key and the application is set.
     */
    public boolean isReady() {
        // Both are needed: without the key, or before the application is set, tracking is not
        // started.
        return !TextUtils.isEmpty(ActivationManager.appKey) && AppContext.getApplication() != null;
    }

    /**
     * Nothing has to be set on the SDK before its init in this app.
     */
    public void prepare() {
    }

    /**
     * Sent from the home page as the next-day retention event.
     */
    public void reportMainLeft(String appKey) {
        Tracking.setEvent(EventType.EVENT_1.value);
    }

    /**
     * The passive counterpart of reportMainLeft.
     */
    public void reportPassiveLeft(String appKey) {
        Tracking.setEvent(EventType.EVENT_2.value);
    }
}
