package app.cleaner.ui;

import android.app.Notification;
import android.content.Context;

/**
 * The ongoing notification bar's manager (NotifyHelper.notifyManager): it builds the bar from the
 * phone's states now, and hands the bar's button actions to the listener.
 */
public class NotifyManager {
    public final Context context;
    public final NotificationActionListener actionListener;

    public NotifyManager(Context context, NotificationActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * The bar with the memory in use ("62%"), the CPU temperature ("38°C"; hidden while it cannot
     * be read) and the junk size the last scan found, posted under id 17.
     */
    public Notification buildNotification() {
        // Read once per build, so the bar shows the temperature at the time it was built.
        int temperature = CpuTempReader.readTemperature();
        // A reading of 0 or below gives an empty string.
        return OngoingNotificationManager.getInstance(context).buildNotification(
                AppContext.getMemoryUsage() + "%",
                temperature > 0 ? temperature + "°C" : "",
                RubbishScanManager.INSTANCE.getCleanableSize());
    }

    /**
     * One of the bar's five actions (see OngoingNotificationManager.bindClickIntent); any other
     * action is ignored.
     */
    public void onAction(String action) {
        // The action strings must stay exactly as the bar's intents send them. Calling equals on
        // the literal also handles a null action.
        if ("ongoing.memony.boost.action".equals(action)) {
            actionListener.onBoostClick();
        } else if ("ongoing.rubbish.clean.action".equals(action)) {
            actionListener.onGarbageCleanClick();
        } else if ("ongoing.cpu.cool.action".equals(action)) {
            actionListener.onCoolDownClick();
        } else if ("ongoing.battery.saver.action".equals(action)) {
            actionListener.onPowerSaveClick();
        } else if ("ongoing.anti.virus.action".equals(action)) {
            actionListener.onVirusScanClick();
        }
    }
}
