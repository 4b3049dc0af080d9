package com.daldedex.cleaner.notify.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.cleaner.ui.NotifyHelper;

/**
 * Hears the five actions the ongoing bar's buttons broadcast (OngoingNotificationManager) and
 * hands each to the bar's manager. The broadcasts name no package, so a receiver declared in the
 * manifest would not get them from Android O: the service registers this one while it runs.
 */
public class OngoingActionReceiver extends BroadcastReceiver {

    /**
     * The caller owns the returned receiver and must unregister it, as
     * OngoingNotifyService.onDestroy does.
     */
    public static OngoingActionReceiver register(Context context) {
        IntentFilter filter = new IntentFilter();
        // These strings must match the actions the bar's buttons broadcast letter for letter, or a
        // tap goes unheard.
        filter.addAction("ongoing.memony.boost.action");
        filter.addAction("ongoing.rubbish.clean.action");
        filter.addAction("ongoing.cpu.cool.action");
        filter.addAction("ongoing.battery.saver.action");
        filter.addAction("ongoing.anti.virus.action");
        OngoingActionReceiver receiver = new OngoingActionReceiver();
        context.registerReceiver(receiver, filter);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is passed on as received, and the manager decides what each one does.
        NotifyHelper.notifyManager.onAction(intent.getAction());
    }
}
