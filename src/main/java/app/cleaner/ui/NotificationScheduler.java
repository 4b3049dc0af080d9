/*
 * Posts one reminder notification at a time, each opening the boost, garbage-clean, virus or
 * power-save screen. The shared instance sets up its notification channel in the constructor.
 * scheduleNotifications must then be called once to fill the id queue and subscribe to
 * LiveEventBus "scenes" events. Each event is checked against an hour window, an enable flag and a
 * minimum interval, all read from the SettingsStore config JSON. An event that passes goes to
 * ThreadPool, where the queued ids are tried in turn; the first whose check passes becomes
 * RemoteViews posted through showNotification. The time of the last pass is kept in KeyValueStore.
 */
package app.cleaner.ui;

import android.app.Application;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.RemoteViews;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.daldedex.cleaner.biz_boost.BoostMainActivity;
import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;
import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;
import com.daldedex.cleaner.notify.R;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Stack;

import org.json.JSONObject;

public class NotificationScheduler {
    /**
     * Created as soon as the class loads, so the constructor and its ApkInstaller.getContext()
     * call run at that moment.
     */
    public static final NotificationScheduler instance = new NotificationScheduler();

    /**
     * The four notification ids in the order they will be tried. It is empty until
     * scheduleNotifications fills it, then each background pass inside the ThreadPool task takes
     * ids out and puts them back.
     */
    public Queue<Integer> pendingIds = new LinkedList<>();

    /**
     * Holds the NotificationManager and channel that showNotification posts through.
     */
    public NotificationChannelHelper channelHelper;

    public NotificationScheduler() {
        // This high-importance config with vibration goes to the helper's constructor. The channel
        // registered below is built from whatever helper.channelBuilder holds at that point.
        NotificationChannelHelper.ChannelConfig config = new NotificationChannelHelper.ChannelConfig("tidyhub_g", "tidyhub", "tidyhub", NotificationManager.IMPORTANCE_HIGH);
        // The channel's group must be the group created below: a channel that names a group the
        // app has not created is refused (IllegalArgumentException).
        config.group = "tidyhub_g";
        config.enableVibration = true;
        config.lightColor = Color.GREEN;
        config.showBadge = false;
        config.enableLights = false;
        config.lockScreenVisibility = 1;
        channelHelper = new NotificationChannelHelper(ApkInstaller.getContext(), config);
        NotificationChannelHelper helper = channelHelper;
        // show() posts on this channel id, so it is the id of the channel created below; a post on
        // a channel that does not exist is dropped.
        helper.channelId = "tidyhub_g";
        helper.groupKey = "tidyhub_g";
        // Channel groups and channels exist only from Android 8.0 (API 26); on older versions this
        // whole block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup group = new NotificationChannelGroup("tidyhub_g", "tidyhub_g");
            helper.groupKey = "tidyhub_g";
            helper.manager.createNotificationChannelGroup(group);
            Log.i("NotificationUtils", "createChannel: ");
            // If the helper holds no config yet, a fallback is used: default importance, vibration
            // off, no vibration pattern and no sound.
            if (helper.channelBuilder == null) {
                NotificationChannelHelper.ChannelConfig defaultConfig = new NotificationChannelHelper.ChannelConfig("tidyhub_g", "tidyhub", "tidyhub", NotificationManager.IMPORTANCE_DEFAULT);
                defaultConfig.enableVibration = false;
                defaultConfig.channelId = "tidyhub_g";
                defaultConfig.showBadge = false;
                defaultConfig.vibrationPattern = null;
                defaultConfig.lockScreenVisibility = 1;
                defaultConfig.lightColor = Color.GREEN;
                defaultConfig.sound = null;
                helper.channelBuilder = defaultConfig;
            }
            NotificationChannelHelper.ChannelConfig channelConfig = helper.channelBuilder;
            // Id and name are set again whichever config is used, so the channel registered here
            // is always tidyhub_g named tidyhub.
            channelConfig.channelId = "tidyhub_g";
            channelConfig.channelName = "tidyhub";
            helper.channel = channelConfig.build();
            // On later launches the id already exists, and Android keeps most of that channel's
            // settings, such as importance and vibration, rather than applying these.
            helper.manager.createNotificationChannel(helper.channel);
        }
    }

    /**
     * All four kinds are posted through here. The launcher icon fills both icon slots, the id goes
     * straight to channelHelper.show, and the remaining arguments are the same on every call.
     */
    public final void showNotification(RemoteViews remoteViews, int id, PendingIntent contentIntent) {
        channelHelper.show(
                remoteViews,
                id,
                contentIntent,
                R.drawable.launcher_icon,
                R.drawable.launcher_icon,
                null, null, null, null,
                1,
                false,
                false,
                false
        );
    }


    /** Whether scheduleNotifications has run: it registers its observer once. */
    public boolean scheduled;

    /**
     * Each "scenes" event shows at most one notification, tried in queue order. The ids tried go
     * to the back of the queue (see the loop), so the four kinds take turns across events.
     */
    public void scheduleNotifications() {
        // observeForever keeps the observer with no lifecycle owner, so a second call would
        // register a second observer and seed the queue again.
        if (scheduled) {
            return;
        }
        // The flag is set before the queue is filled, so a repeated call returns before adding the
        // ids a second time.
        scheduled = true;
        // Initial try order: garbage clean, boost, power save, virus.
        pendingIds.add(2017103);
        pendingIds.add(2017102);
        pendingIds.add(2017105);
        pendingIds.add(2017104);
        // The observer stays registered for the app's lifetime. The event object e is never read;
        // each arrival only starts the checks below.
        LiveEventBus.get("scenes", SystemEventType.class).observeForever(
                e -> {
                    // 低于最小时间或高于最大时间，不展示通知
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    // 8 and 22 are passed to getJsonInt as the fallback hours.
                    int MinTime = AppUtils.getJsonInt(settingsStore.getConfigJson(), "key_notification_show_min_time", 8);
                    int MaxTime = AppUtils.getJsonInt(settingsStore.getConfigJson(), "key_notification_show_max_time", 22);
                    int currentHour = TimeUtils.getCalendarField(Calendar.HOUR_OF_DAY);
                    boolean canShow = true;
                    // Both ends count: with 8 and 22, hours 8 through 22 pass while 7 and 23 are
                    // turned away. A MinTime above MaxTime lets no hour through.
                    if (currentHour < MinTime || currentHour > MaxTime) {
                        canShow = false;
                    }

                    // 是否开启通知入口
                    String defaultValue = SettingsStore.getInstance().getConfigJson();
                    boolean notifyEnable = true;
                    try {
                        // getBoolean throws on a missing key, unparsable JSON or a value that is
                        // neither boolean nor "true"/"false". Every such case leaves notifyEnable
                        // true, so only an explicit false turns notifications off.
                        notifyEnable = new JSONObject(defaultValue).getBoolean("key_notification_enable");
                    } catch (Exception e2) {
                        // 捕获JSON解析异常
                    }

                    if (!notifyEnable) {
                        canShow = false;
                    }
                    if (!canShow) {
                        return;
                    }
                    // 0 is passed as the fallback; a value of 0 skips the interval check below.
                    long lastNotifyTime = KeyValueStore.getLong("key_event_last_notify_time", 0);
                    long currentTimeMillis = System.currentTimeMillis();
                    String defaultValue2 = SettingsStore.getInstance().getConfigJson();
                    // 通知间隔
                    long interval = 10;
                    try {
                        // The interval is in minutes: 10 becomes 10 * 60 * 1000 = 600000 ms below.
                        // A missing or unreadable value keeps 10.
                        interval = new JSONObject(defaultValue2).getLong("key_notification_interval");
                    } catch (Exception e3) {
                        // 捕获JSON解析异常
                    }

                    // 上次通知时间在时间间隔内，不重复通知
                    if (lastNotifyTime != 0 && currentTimeMillis <= lastNotifyTime +  interval * 60 * 1000) {
                        // Example: a last notification at 12:00:00 with an interval of 10 blocks
                        // every event up to and including 12:10:00. The product is computed in
                        // long because interval is long.
                        return;
                    }

                    // Everything past the filters runs in the pool, including scanRubbish and the
                    // running-app lookup, so none of it runs on the observer's thread.
                    ThreadPool.instance.execute(
                            0,
                            () -> {
                                // tmp records every id polled in this pass, shown or not, so each
                                // one goes back into the queue after the loop.
                                Stack<Integer> tmp = new Stack<>();
                                while (!pendingIds.isEmpty()) {
                                    Integer id = pendingIds.poll();
                                    tmp.push(id);
                                    RubbishScanManager instance = RubbishScanManager.INSTANCE;
                                    boolean canShowNotification = false;
                                    // The Integer id is unboxed for each comparison. An id other
                                    // than these four matches no branch, fails the check and is
                                    // simply put back.
                                    if (id == 2017102) {
                                        // Only the boost id starts a phone scan (memory, running
                                        // apps, junk) in the background. The garbage branch reads
                                        // the cleanable size the last scan left.
                                        instance.scanRubbish();
                                        if(AppUtils.isCacheExpired("key_last_boost_time")){
                                            canShowNotification = true;
                                        }
                                    } else if (id == 2017103) {
                                        boolean isGarbageClean = AppUtils.isCacheExpired("key_last_garbage_clean_time");
                                        long cleanableSize = instance.getCleanableSize();
                                        // 两个条件都满足才展示
                                        if (isGarbageClean && cleanableSize > 0){
                                            canShowNotification = true;
                                        }
                                    } else if (id == 2017104) {
                                        // The virus check takes its answer straight from
                                        // AppUtils.checkVirusFlags, with no expiry key.
                                        canShowNotification = AppUtils.checkVirusFlags();
                                    } else if (id == 2017105){
                                        if(AppUtils.isCacheExpired("key_last_save_power_time")){
                                            canShowNotification = true;
                                        }
                                    }
                                    if (!canShowNotification) {
                                        // An id that fails its check stays on the stack too.
                                        // The stack gives the ids back last-polled first: after
                                        // [A fails, B shown] the queue is [C, D, B, A], so A goes
                                        // behind B; when none shows, the queue comes back
                                        // reversed.
                                        continue;
                                    }
                                    String titleText;
                                    String summaryText;
                                    RemoteViews temp = null;
                                    Application context = AppContext.getApplication();
                                    PendingIntent contentIntent;
                                    // Each branch fills the same three extras with its own
                                    // key_module_type value. Its notification id serves as both
                                    // the PendingIntent request code and the id passed to
                                    // showNotification.
                                    if (id == 2017102) {
                                        Intent intent = new Intent(ApkInstaller.getContext(), BoostMainActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("key_module_type", 1);
                                        bundle.putString("FROM_SOURCE", "notification_page");
                                        bundle.putString("ROOT_FROM_SOURCE", "notification_page");
                                        intent.putExtras(bundle);
                                        contentIntent = PendingIntent.getActivity(context, 2017102, intent, OngoingNotificationManager.PENDING_INTENT_FLAGS);
                                        temp = new RemoteViews(ApkInstaller.getContext().getPackageName(), R.layout.notification_boost);
                                        titleText = "手机内存<font color='#FF3B30'>严重告急</font>";
                                        summaryText = "立即加速，手机不卡顿";
                                        // Html.fromHtml turns the font tag into a coloured span
                                        // over the marked words; the summary line is set as plain
                                        // text.
                                        temp.setTextViewText(R.id.tv_notify_title, Html.fromHtml(titleText));
                                        temp.setTextViewText(R.id.tv_notify_summary, summaryText);
                                        showNotification(temp, 2017102, contentIntent);
                                    } else if (id == 2017103) {
                                        Intent intent = new Intent(ApkInstaller.getContext(), GarbageCleanActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("key_module_type", 8);
                                        bundle.putString("FROM_SOURCE", "notification_page");
                                        bundle.putString("ROOT_FROM_SOURCE", "notification_page");
                                        intent.putExtras(bundle);
                                        contentIntent = PendingIntent.getActivity(context, 2017103, intent, OngoingNotificationManager.PENDING_INTENT_FLAGS);
                                        temp = new RemoteViews(ApkInstaller.getContext().getPackageName(), R.layout.notification_garbage);
                                        titleText = "发现<font color='#FF3B30'>大量</font>隐藏垃圾";
                                        summaryText = "一键清理，瞬间腾空";
                                        temp.setTextViewText(R.id.tv_notify_title, Html.fromHtml(titleText));
                                        temp.setTextViewText(R.id.tv_notify_summary, summaryText);
                                        showNotification(temp, 2017103, contentIntent);
                                    } else if (id == 2017104) {
                                        Intent intent = new Intent(ApkInstaller.getContext(), VirusMainActivityNew.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("key_module_type", 9);
                                        bundle.putString("FROM_SOURCE", "notification_page");
                                        bundle.putString("ROOT_FROM_SOURCE", "notification_page");
                                        intent.putExtras(bundle);
                                        contentIntent = PendingIntent.getActivity(context, 2017104, intent, OngoingNotificationManager.PENDING_INTENT_FLAGS);
                                        temp = new RemoteViews(ApkInstaller.getContext().getPackageName(), R.layout.notification_virus);
                                        titleText = "手机存在<font color='#FF3B30'>风险</font>，请及时修复";
                                        summaryText = "修复已知安全隐患问题";
                                        temp.setTextViewText(R.id.tv_notify_title, Html.fromHtml(titleText));
                                        temp.setTextViewText(R.id.tv_notify_summary, summaryText);
                                        showNotification(temp, 2017104, contentIntent);
                                    } else if (id == 2017105) {
                                        Intent intent = new Intent(ApkInstaller.getContext(), PowerSaveMainActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("key_module_type", 7);
                                        bundle.putString("FROM_SOURCE", "notification_page");
                                        bundle.putString("ROOT_FROM_SOURCE", "notification_page");
                                        intent.putExtras(bundle);
                                        contentIntent = PendingIntent.getActivity(context, 2017105, intent, OngoingNotificationManager.PENDING_INTENT_FLAGS);
                                        // %d is swapped in with String.replace, not String.format:
                                        // with 3 running apps the marked part reads 3个.
                                        String backgroundAppPlaceHolder = "检测到<font color='#FF3B30'>%d个</font>应用在后台运行";
                                        List<RubbishGroup> scannedData = CpuTempReader.getRunningApps();
                                        titleText = backgroundAppPlaceHolder.replace("%d", String.valueOf(scannedData.size()));
                                        summaryText = "清理后台程序，让手机更顺畅";
                                        temp = new RemoteViews(ApkInstaller.getContext().getPackageName(), R.layout.notification_battery);
                                        temp.setTextViewText(R.id.tv_notify_title, Html.fromHtml(titleText));
                                        temp.setTextViewText(R.id.tv_notify_summary, summaryText);
                                        showNotification(temp, 2017105, contentIntent);
                                    }

                                    // Reached only after a notification has been posted, so the
                                    // pass ends with exactly one shown.
                                    break;
                                }
                                // 将取出的 ID 放回队列
                                while (!tmp.empty()) {
                                    Integer n = tmp.pop();
                                    pendingIds.offer(n);
                                }
                                // 记录最后一次显示通知时间
                                long currentTimeMillis2 = System.currentTimeMillis();
                                // Stored whether or not anything was shown, so a pass where every
                                // check failed still holds off the next one for the full interval.
                                KeyValueStore.putLong("key_event_last_notify_time", currentTimeMillis2);
                            }
                    );
                }
        );
    }
}
