/*
 * Sync adapter whose onPerformSync does nothing; passing true to the base constructor turns on its
 * auto-initialize behaviour for accounts that are not yet marked syncable.
 */
package app.cleaner.ui;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

public class DummySyncAdapter extends AbstractThreadedSyncAdapter {
    public DummySyncAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void onPerformSync(Account account, Bundle bundle, String str, ContentProviderClient contentProviderClient, SyncResult syncResult) {
    }
}
