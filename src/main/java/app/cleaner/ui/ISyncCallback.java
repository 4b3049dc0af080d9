/*
 * Client side of the system's sync-context binder. asInterface returns the in-process object when
 * the binder is local, and otherwise wraps it in Proxy, which sends each onFinished call across
 * the binder as a parcel.
 */
package app.cleaner.ui;

import android.content.SyncResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The context of a sync that the system passes to ISyncAdapter.startSync and cancelSync: the
 * platform's binder interface "android.content.ISyncContext" (transaction 1 sendHeartbeat, 2
 * onFinished). Only onFinished is called here.
 */
public interface ISyncCallback extends IInterface {

    void onFinished(SyncResult result) throws RemoteException;

    abstract class Stub extends Binder implements ISyncCallback {
        static final String DESCRIPTOR = "android.content.ISyncContext";

        public static ISyncCallback asInterface(IBinder binder) {
            // A null binder gives a null interface, so callers must check for it.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process under
            // this descriptor, and calls to that object skip parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISyncCallback) {
                return (ISyncCallback) local;
            }
            return new Proxy(binder);
        }

        static final class Proxy implements ISyncCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onFinished(SyncResult result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token must come first, because the receiving side checks it
                    // against the descriptor before reading the rest.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A leading int flags the parcelable: 0 for null, 1 when it follows.
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a two-way call, which waits for the remote side to reply.
                    remote.transact(2, data, reply, 0);
                    // readException rethrows any exception that the remote side wrote into the
                    // reply.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
