/*
 * Binder interface that answers under the descriptor "android.content.ISyncAdapter".
 * Stub.onTransact reads each incoming transaction by its code and calls one of three abstract
 * methods that a subclass implements. Code 1 replies with the stub itself, which requires the
 * subclass to be a SyncBinder. Unknown codes fall through to Binder.onTransact.
 */
package app.cleaner.ui;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISyncAdapter extends IInterface {

    abstract class Stub extends Binder implements ISyncAdapter {
        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface returns it
            // directly to in-process callers.
            this.attachInterface(this, "android.content.ISyncAdapter");
        }


        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code,
                                  Parcel data,
                                  Parcel reply,
                                  int flags) throws RemoteException {
            String descriptor = "android.content.ISyncAdapter";
            switch (code) {
                case 1598968902: // INTERFACE TRANSACTION
                    // Answers descriptor queries from remote callers.
                    reply.writeString(descriptor);
                    return true;
                case 1: // replies with this binder itself
                    // enforceInterface checks that the caller wrote this descriptor as its
                    // interface token and throws SecurityException otherwise; each typed case does
                    // this first.
                    data.enforceInterface(descriptor);
                    // The concrete stub must also be a SyncBinder, otherwise this cast throws
                    // ClassCastException.
                    SyncBinder syncBinder = (SyncBinder) this;
                    reply.writeNoException();
                    reply.writeStrongBinder(syncBinder);
                    return true;
                case 2:  //  startSync(ISyncCallback syncCallback, String packageName, Account account, Bundle extras)
                    data.enforceInterface(descriptor);
                    // The read order must mirror the caller's write order: callback binder,
                    // package string, then the account and the extras. Each of the last two is
                    // preceded by an int marker, where 0 means null.
                    ISyncCallback iSyncCallback = ISyncCallback.Stub.asInterface(data.readStrongBinder());
                    String packageName = data.readString();
                    Account account = null;
                    if (data.readInt() != 0) {
                        account = Account.CREATOR.createFromParcel(data);
                    }

                    Bundle extras = null;
                    if (data.readInt() != 0) {
                        extras = Bundle.CREATOR.createFromParcel(data);
                    }
                    startSync(iSyncCallback, packageName, account, extras);
                    reply.writeNoException();
                    return true;
                case 3: //cancelSync(ISyncCallback syncCallback)
                    data.enforceInterface(descriptor);
                    iSyncCallback = ISyncCallback.Stub.asInterface(data.readStrongBinder());
                    cancelSync(iSyncCallback);
                    reply.writeNoException();
                    return true;
                case 4: //registerObserver(ISyncObserver iSyncObserver)
                    data.enforceInterface(descriptor);
                    ISyncObserver iSyncObserver = ISyncObserver.Stub.asInterface(data.readStrongBinder());
                    registerObserver(iSyncObserver);
                    reply.writeNoException();
                    return true;
                default:
                    // Unrecognised codes go to Binder, which handles the standard system
                    // transactions.
                    return super.onTransact(code, data, reply, flags);
            }

        }
    }

    void registerObserver(ISyncObserver iSyncObserver);

    void cancelSync(ISyncCallback iSyncCallback);

    void startSync(
            ISyncCallback iSyncCallback,
            java.lang.String s,
            Account account,
            Bundle bundle
    );
}
