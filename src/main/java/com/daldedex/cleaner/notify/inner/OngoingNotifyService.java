package com.daldedex.cleaner.notify.inner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.cleaner.ui.NotifyHelper;

/**
 * The foreground service that keeps the ongoing notification bar (id 17). Each start (see
 * NotifyHelper.startNotifyService: the app's start and its periodic refresh) posts the bar again
 * with the phone's states now. While it runs, it hears the bar's buttons.
 */
public class OngoingNotifyService extends Service {
    private OngoingActionReceiver actionReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate, not onStartCommand, so repeated starts keep a single receiver.
        // onDestroy unregisters it.
        actionReceiver = OngoingActionReceiver.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The same id 17 every time, so a later start replaces the bar instead of adding a second
        // one.
        startForeground(17, NotifyHelper.notifyManager.buildNotification());
        // Not restarted by the system on its own: the app's next start brings the bar back if the
        // setting is still on.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(actionReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
