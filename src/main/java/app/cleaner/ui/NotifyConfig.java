package app.cleaner.ui;

import android.content.Context;

/**
 * What the ongoing notification bar is set up with: the listener of its buttons (App sets
 * NotificationActionHandler). apply makes the bar's manager from it.
 */
public class NotifyConfig {
    /**
     * Set it before apply. The manager keeps the value it gets then and calls it without a null
     * check.
     */
    public NotificationActionListener actionListener;

    /**
     * Runs at each start of the bar's service (NotifyHelper.startNotifyService), before the
     * service posts the bar.
     */
    public void apply(Context context) {
        // The application context keeps the manager from holding a page. A new manager at each
        // start picks up a changed listener.
        NotifyHelper.notifyManager = new NotifyManager(context.getApplicationContext(), actionListener);
    }
}
