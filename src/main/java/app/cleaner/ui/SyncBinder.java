package app.cleaner.ui;

import android.accounts.Account;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * The sync adapter the system binds to for the dummy account (DummySyncService). The sync has
 * nothing to do: each sync the system starts is reported finished at once, and the system runs
 * the next one at its period. The sync runs only to start the process.
 */
public class SyncBinder extends ISyncAdapter.Stub {

    @Override
    public void startSync(ISyncCallback iSyncCallback, String authority, Account account, Bundle bundle) {
        try {
            iSyncCallback.onFinished(new SyncResult());
        } catch (RemoteException e) {
            // Thrown when the caller's process has gone. There is nothing to finish then, so the
            // failure is only logged.
            e.printStackTrace();
        }
    }

    @Override
    public void cancelSync(ISyncCallback iSyncCallback) {
        // Every sync has finished by the time it could be cancelled.
    }

    @Override
    public void registerObserver(ISyncObserver iSyncObserver) {
        // Nothing to report to it.
    }
}
