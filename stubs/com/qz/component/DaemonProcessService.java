/*
 * Stand-in for the daemon service of the private com.qz.component library, which no registry serves: a
 * Service that can be started and does nothing.
 */
package com.qz.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DaemonProcessService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
