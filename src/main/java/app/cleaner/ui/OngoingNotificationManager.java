/*
 * Builds and posts the persistent tools notification: a custom RemoteViews panel showing memory
 * and temperature text, a junk status line, and tap targets that each send a broadcast. One shared
 * instance, made through getInstance, holds the application context. buildNotification creates a
 * fresh panel, fills it and binds the tap broadcasts through bindClickIntent. It then registers a
 * quiet channel on Android O and later, posts the result under id 17 and returns it.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.daldedex.cleaner.notify.R;

@SuppressLint("LongLogTag")
public class OngoingNotificationManager {
    /** The notifications' PendingIntent flags: immutable where the platform has the flag. */
    public static final int PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
    public static OngoingNotificationManager instance;
    public Notification notification;

    public NotificationManager notificationManager;
    public Context context;

    public RemoteViews remoteViews;

    public OngoingNotificationManager(Context mContext) {
        this.context = mContext;
    }

    /**
     * Keeps the application context of the first caller, so the singleton never holds an Activity;
     * context arguments on later calls are ignored.
     */
    public static OngoingNotificationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OngoingNotificationManager.class) {
                if (instance == null) {
                    instance = new OngoingNotificationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Empty or null text hides its field with INVISIBLE, which keeps the field's space in the
     * panel. A getClean above 0 shows the junk-found prompt, while 0 or less shows the clean-phone
     * message.
     */
    public Notification buildNotification(String boostMemory, String coolTemp, long getClean) {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_ongoning_notity);
        if (!TextUtils.isEmpty(boostMemory)) {
            remoteViews.setViewVisibility(R.id.tv_boost_memory, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_boost_memory, boostMemory);
        } else {
            remoteViews.setViewVisibility(R.id.tv_boost_memory, View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(coolTemp)) {
            remoteViews.setViewVisibility(R.id.tv_boost_temp, View.VISIBLE);
            remoteViews.setTextViewText(R.id.tv_boost_temp, coolTemp);
            // The cooldown hint follows the temperature text and is shown only when coolTemp is
            // non-empty.
            remoteViews.setViewVisibility(R.id.fl_cooldown_hint, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.tv_boost_temp, View.INVISIBLE);
            remoteViews.setViewVisibility(R.id.fl_cooldown_hint, View.INVISIBLE);
        }
        String title;
        String summary;

        if (getClean > 0L) {
            title = "发现大量垃圾";
            summary = "点击立即清理 >>";
        } else {
            title = "手机很干净";
            summary = "完美";
        }

        remoteViews.setTextViewText(R.id.tv_garbage_secondary_title, title);
        remoteViews.setTextViewText(R.id.tv_garbage_secondary_summary, summary);

        bindClickIntent(17895698, R.id.rl_notify_memory_boost);
        bindClickIntent(17895699, R.id.rl_notify_rubbish_clean);
        bindClickIntent(17895700, R.id.rl_notify_cpu_cool);
        bindClickIntent(17895702, R.id.rl_notify_anti_virus);
        // The primary and secondary rows share a source code, so both send the same action and
        // extras.
        bindClickIntent(17895699, R.id.rl_notify_rubbish_clean_secondary);
        bindClickIntent(17895698, R.id.rl_notify_memory_boost_secondary);
        bindClickIntent(17895700, R.id.rl_notify_cpu_cool_secondary);

        if (this.remoteViews != null) {
            // Each build resets these four stored feature statuses to false.
            AppUtils.saveBoolean(this.context, "sp_boost_status", false);
            AppUtils.saveBoolean(this.context, "sp_clean_status", false);
            AppUtils.saveBoolean(this.context, "sp_cpu_cool_status", false);
            AppUtils.saveBoolean(this.context, "sp_battery_saver_status", false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("com.mobileclean.ongoingnotify", context.getString(R.string.notify_channel_title),
                    NotificationManager.IMPORTANCE_DEFAULT);

            // Importance is lowered before registration, so the channel is created low-priority,
            // silent and without lights.
            mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            notificationManager.createNotificationChannel(mChannel);

            Notification.Builder builder = new Notification.Builder(context, "com.mobileclean.ongoingnotify");
            builder.setSmallIcon(R.drawable.launcher_icon).setDefaults(8).setCustomContentView(remoteViews);
            notification = builder.build();
            // Assigning flags replaces any the builder set, leaving only the ongoing flag so the
            // user cannot swipe the notification away.
            notification.flags = Notification.FLAG_ONGOING_EVENT;

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
            builder.setSmallIcon(R.drawable.launcher_icon).setDefaults(8).setPriority(Notification.PRIORITY_MAX);

            notification = builder.build();
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            // Before O, the panel is attached through the contentView field instead of through the
            // builder.
            notification.contentView = remoteViews;

        }

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means each call replaces the notification already shown rather than adding
        // another.
        notificationManager.notify(17, notification);
        return notification;
    }

    /**
     * Maps a source code to a broadcast action and stores the code under both extras. Request code
     * 0 is shared, so these PendingIntents differ only by action; with FLAG_UPDATE_CURRENT, a
     * repeated action reuses one PendingIntent.
     */
    public final void bindClickIntent(int from, int viewId) {
        Intent m = null;
        switch (from) {
            case 17895698:
                m = new Intent("ongoing.memony.boost.action");
                break;
            case 17895699:
                m = new Intent("ongoing.rubbish.clean.action");
                break;
            case 17895700:
                m = new Intent("ongoing.cpu.cool.action");
                break;
            case 17895701:
                m = new Intent("ongoing.battery.saver.action");
                break;
            case 17895702:
                m = new Intent("ongoing.anti.virus.action");
                break;
        }
        m.putExtra("from_source", from);
        m.putExtra("funtionStatus", from);
        // This sends a broadcast rather than launching an activity, so receivers of these actions
        // handle the tap.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, m, PENDING_INTENT_FLAGS);
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent);

    }
}
