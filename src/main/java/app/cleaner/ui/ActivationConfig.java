package app.cleaner.ui;

/**
 * What the app hands to the activation: the tracking app key, the listener that names the report
 * endpoint and hears its outcome, and the event hook.
 */
public class ActivationConfig {
    public final String appKey;
    public final StatusListener statusListener;
    public final EventSender eventSender;

    /**
     * Stored as given, without null checks; Activation copies each field into ActivationManager.
     */
    public ActivationConfig(String appKey, StatusListener statusListener, EventSender eventSender) {
        this.appKey = appKey;
        this.statusListener = statusListener;
        this.eventSender = eventSender;
    }
}
