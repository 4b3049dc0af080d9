/*
 * Delivers one batch of changes for a ChangeDispatcher when the task runs. It first takes the
 * batch out of the owner's pending collection. If that removal fails because the batch is already
 * gone, nothing is sent, so running the task twice delivers the batch once.
 */
package app.cleaner.ui;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeNotifyTask implements Runnable {
    public final ChangeDispatcher owner;
    public final ArrayList pendingChanges;

    public ChangeNotifyTask(ChangeDispatcher changeDispatcher, ArrayList arrayList) {
        this.owner = changeDispatcher;
        this.pendingChanges = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // remove returns false when the batch is absent, which is the guard against double
        // delivery.
        if (!ChangeDispatcher.getPendingBatches(this.owner).remove(this.pendingChanges)) {
            return;
        }
        ArrayList arrayList = this.pendingChanges;
        ChangeDispatcher changeDispatcher = this.owner;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ChangeDispatcher.Change change = (ChangeDispatcher.Change) it.next();
            ChangeDispatcher changeDispatcher2 = changeDispatcher;
            Intrinsics.checkNotNullExpressionValue(change, "change");
            ChangeDispatcher.dispatchChange(changeDispatcher2, change);
        }
        // The list is emptied once every change has been dispatched, so the same list object holds
        // no changes that were already delivered.
        this.pendingChanges.clear();
    }
}
