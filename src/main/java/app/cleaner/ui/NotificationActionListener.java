package app.cleaner.ui;

/**
 * Hears the buttons of the ongoing notification bar (OngoingActionReceiver, through NotifyManager).
 */
public interface NotificationActionListener {
    /**
     * Each method answers one button; NotifyManager.onAction picks which one.
     */
    void onBoostClick();

    void onVirusScanClick();

    void onCoolDownClick();

    void onPowerSaveClick();

    void onGarbageCleanClick();
}
