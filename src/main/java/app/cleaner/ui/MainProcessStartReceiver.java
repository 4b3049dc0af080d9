/*
 * A dynamically registered receiver that calls its StartListener whenever a broadcast with action
 * "<package name>.intent.action.MAIN_PROCESS_START_NOTIFY" arrives. register keeps the newest
 * receiver in the static instance field.
 */
package app.cleaner.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class MainProcessStartReceiver extends BroadcastReceiver {

    public static MainProcessStartReceiver instance;
    public StartListener listener;
    
    public static void register(Context context, StartListener listener) {
        synchronized (MainProcessStartReceiver.class) {
            // 每次调用都新建并注册接收器
            instance = new MainProcessStartReceiver();
            instance.listener = listener;
            // 使用包名作为action的前缀
            IntentFilter filter = new IntentFilter(context.getPackageName() + ".intent.action.MAIN_PROCESS_START_NOTIFY");
            // SYSTEM_HIGH_PRIORITY places this receiver ahead of normal-priority receivers when
            // the broadcast is ordered.
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            context.registerReceiver(instance, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is copied to a local so that the null check and the call use the same
        // reference.
        StartListener listener = this.listener;
        if (listener != null) {
            listener.onMainProcessStart(context);
        }
    }

    public interface StartListener {
        void onMainProcessStart(Context context);
    }
}
