/*
 * Hands each received broadcast to InstallerActivity.handleInstallBroadcast, then unregisters
 * itself, so one registration handles one broadcast.
 */
package app.cleaner.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldedex.cleaner.pub.ui.InstallerActivity;

public class InstallReceiver extends BroadcastReceiver {

    public InstallReceiver(InstallerActivity installerActivity)
    {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With a null context neither step runs, and the receiver stays registered.
        if (context != null) {
            InstallerActivity.handleInstallBroadcast(context);
            context.unregisterReceiver(this);
        }
    }
}
