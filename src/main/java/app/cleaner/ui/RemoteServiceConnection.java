/*
 * ServiceConnection that stores the bound binder on the owner as a RemoteService interface, wakes
 * one thread waiting on the owner's lock, and clears the reference on disconnect.
 */
package app.cleaner.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class RemoteServiceConnection implements ServiceConnection {

    public final RemoteServiceClient owner;

    public RemoteServiceConnection(RemoteServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.service = RemoteService.Stub.asInterface(service);
        synchronized (this.owner.lock) {
            // notify needs the lock's monitor held. The service is assigned before this, so the
            // woken thread finds it set.
            owner.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.service = null;
    }

}
