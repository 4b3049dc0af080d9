/*
 * Builds and posts notifications. ChannelConfig describes a NotificationChannel and builds it on
 * API 26 and up, while show assembles a NotificationCompat.Builder from its arguments, posts it
 * with the NotificationManager and records the id and the Notification. On API 26 and up, show
 * changes sound and vibration on the channel field, so that field must be set before show is
 * called; below 26 the same choices go into the builder's defaults. show reads channelId and
 * groupKey from this object's own fields, not from channelBuilder.
 */
package app.cleaner.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationChannelHelper {
    public Context context;
    /**
     * Replaced on every show call, so it holds the builder of the most recent notification.
     */
    public NotificationCompat.Builder builder;
    public Notification notification;
    public NotificationManager manager;
    public NotificationChannel channel;
    /**
     * The id of the last posted notification. Calling show again with the same id replaces that
     * notification instead of adding a new one.
     */
    public int notificationId;
    public String channelId;//channelId 可以自行设置
    public String groupKey;//groupKey 可以自行设置
    public ChannelConfig channelBuilder;

    /**
     * @param context Context
     * @param cb      渠道配置类
     */
    public NotificationChannelHelper(Context context, ChannelConfig cb) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.channelBuilder = cb;
    }

    public static class ChannelConfig {

        public String group;
        public String channelId;
        public int importance = NotificationManager.IMPORTANCE_DEFAULT;//重要等级
        public String channelName;
        public boolean bypassDnd = false;
        public int lockScreenVisibility = 1;
        public boolean showBadge = false;
        public boolean enableLights = true;
        public boolean enableVibration = true;
        /**
         * -1 means no light color, and build then skips setLightColor. Because opaque white also
         * has the ARGB int -1, white cannot be set through this field.
         */
        public int lightColor = -1;
        public String description;
        /**
         * When null, the channel keeps its default sound. Otherwise the sound is set with
         * AudioAttributes built with no options.
         */
        public Uri sound;
        public long[] vibrationPattern;

        /**
         * @param group       groupkey
         * @param channelId   channelId
         * @param channelName channelName
         * @param importance  重要等级
         */
        public ChannelConfig(String group, String channelId, String channelName, int importance) {
            this.group = group;
            this.channelId = channelId;
            this.importance = importance;
            this.channelName = channelName;
        }
        @RequiresApi(api = Build.VERSION_CODES.O)
        public NotificationChannel build() {
            Log.i("ChannelBuilder", "build: ");
            // Every field is read at the moment build runs, so any of them can be changed between
            // construction and build.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setShowBadge(showBadge);
            notificationChannel.setBypassDnd(bypassDnd);
            notificationChannel.setLockscreenVisibility(lockScreenVisibility);
            if (!TextUtils.isEmpty(description)) {
                notificationChannel.setDescription(description);
            }
            if (!TextUtils.isEmpty(group)) {
                notificationChannel.setGroup(group);
            }
            if (!TextUtils.isEmpty(description)) {
                notificationChannel.setDescription(description);
            }
            if (sound != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .build();
                notificationChannel.setSound(sound, audioAttributes);
            }
            notificationChannel.enableLights(enableLights);
            // Lights are enabled or disabled regardless of color; the color is applied only when
            // it differs from the -1 sentinel.
            if (lightColor != -1) {
                //设置呼吸灯颜色
                notificationChannel.setLightColor(lightColor);
            }
            //设置通知时震动
            notificationChannel.enableVibration(enableVibration);
            // Vibration is on unless enableVibration is cleared, even with no pattern. A null
            // pattern keeps the system default.
            if (vibrationPattern != null) {
                notificationChannel.setVibrationPattern(vibrationPattern);
            }
            return notificationChannel;
        }

    }

    /**
     * @param view       布局
     * @param id         通知ID
     * @param intent     PendingIntent
     * @param largeIcon  大图标 -1不设置
     * @param smallIcon  小图标
     * @param tickerText tickerText的文本
     * @param number     副文本
     * @param contentTitle 标题
     * @param contenText 内容
     * @param priority   优先级
     * @param sound      声音提醒
     * @param enableVibrate 震动提醒
     * @param enableLights 呼吸灯闪烁
     */
    public void show(RemoteViews view, int id, PendingIntent intent, @DrawableRes int largeIcon, @DrawableRes int smallIcon, String tickerText, String number, String contentTitle, String contenText, int priority, boolean sound, boolean enableVibrate, boolean enableLights) {
        // A new builder is made on each call, so nothing from an earlier show carries over, and
        // channelId is read from the field at this moment.
        builder = new NotificationCompat.Builder(context, channelId);
        builder.setTicker(tickerText);//文本
        builder.setSubText(number);//副文本
        builder.setContentTitle(contentTitle);
        builder.setContentText(contenText);
        builder.setSmallIcon(smallIcon);
        builder.setGroup(groupKey);
        builder.setChannelId(channelId);
        // -1 skips the large icon. Any other value is decoded as a drawable resource into a
        // bitmap.
        if (largeIcon != -1) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), largeIcon);
            builder.setLargeIcon(bitmap);//设置大图标
        }
        builder.setContentIntent(intent);
        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(priority);
        // On API 26 and up, alerts belong to the channel, so sound and vibration are set on the
        // channel field. enableLights is not applied in this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //提醒方式
            Uri uri = sound ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : null;
            // When sound is false, both the uri and the attributes are null, which silences the
            // channel.
            AudioAttributes audioAttributes = sound ? Notification.AUDIO_ATTRIBUTES_DEFAULT : null;
            channel.setSound(uri, audioAttributes);
            channel.enableVibration(enableVibrate);
            //设置震动频率 //OFF毫秒 ON 毫秒...
            long[] vibrationPattern = {1000, 1000, 1000, 1000, 1000};
            //通知震动 才有效果
            if (enableVibrate) {
                // These five values give two vibrations of 1000 ms each, with a 1000 ms pause
                // before, between and after them.
                channel.setVibrationPattern(vibrationPattern);
            }
        } else {
            //提醒方式
            int defaults = 0;
            // Below API 26, the three flags are OR-ed into the builder's defaults. For example,
            // vibrate plus sound gives DEFAULT_VIBRATE|DEFAULT_SOUND = 2|1 = 3, and adding lights
            // gives 7.
            if (enableVibrate) {
                defaults = defaults | Notification.DEFAULT_VIBRATE;
            }
            if (sound) {
                defaults = defaults | Notification.DEFAULT_SOUND;
            }
            if (enableLights) {
                defaults = defaults | Notification.DEFAULT_LIGHTS;
            }
            builder.setDefaults(defaults);
        }
        builder.setContent(view);
        notificationId = id;
        notification = builder.build();
        // notify with an id that is already showing replaces that notification.
        manager.notify(notificationId, notification);
    }

}
