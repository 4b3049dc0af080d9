/*
 * Starts a service and then binds to it with a no-op connection and flag 1, which is
 * Context.BIND_AUTO_CREATE. On Android 8.0 and later the start goes through
 * startForegroundService. Each step catches its own exception, so the bind is still attempted when
 * the start fails.
 */
package app.cleaner.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ServiceStarter {

    public static void startService(Context context, Class<? extends Service> c) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, c));
            } else {
                context.startService(new Intent(context, c));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            context.bindService(new Intent(context, c), new NoOpServiceConnection(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
