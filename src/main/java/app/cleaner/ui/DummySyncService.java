package app.cleaner.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service of the dummy account's sync adapter (res/xml/syncadapter.xml): the system binds it
 * to run each sync.
 */
public class DummySyncService extends Service {
    private SyncBinder syncBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        // One binder per service instance, returned to every bind.
        syncBinder = new SyncBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncBinder;
    }
}
