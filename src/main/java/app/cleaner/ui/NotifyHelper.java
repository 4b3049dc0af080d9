/*
 * Static helpers for the ongoing notification: starting its service, applying the shared
 * NotifyConfig, and reading the common notification switch from settings.
 */
package app.cleaner.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.daldedex.cleaner.notify.inner.OngoingNotifyService;

public class NotifyHelper {
    /**
     * Shared by every caller; startNotifyService applies it after starting the service.
     */
    public static NotifyConfig notifyConfig = new NotifyConfig();

    public static NotifyManager notifyManager;

    public static void updateNotificationView(Context context, int notifyId, boolean showNotification) {
        switch (notifyId) {
            case 17895698:
            case 17895699:
            case 17895700:
            case 17895701:
            case 17895702:
                RemoteViews mContentView = OngoingNotificationManager.getInstance(context).remoteViews;
                break;
            default:
                break;
        }
    }

    public static void startNotifyService(Context context) {
        Intent intent = new Intent(context, OngoingNotifyService.class);
        // From API 26 a background start has to use startForegroundService, and the service must
        // then call startForeground promptly or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        // The config is applied right after the start request, without waiting for the service to
        // run.
        NotifyHelper.notifyConfig.apply(context);
    }

    /**
     * 输出某条ongoing通知的开关状态
     *
     * @param context     Context
     */
    public static boolean isNotifyEnabled(Context context) {
        // The switch of the settings page writes it. Defaults to enabled when the preference has
        // never been written.
        return SettingsStore.open("notify_common_scenes", Context.MODE_PRIVATE).prefs
                .getBoolean("common_notify", true);
    }
}
