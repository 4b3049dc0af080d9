/*
 * Runnable that dispatches one batch of view holders through a ChangeDispatcher. It first removes
 * its list from the dispatcher's pending batches and does nothing if that removal fails, so a
 * batch is handled at most once. It then passes each holder to dispatchHolder and empties the
 * list.
 */
package app.cleaner.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderRecycleTask implements Runnable {
    public final ArrayList holders;
    public final ChangeDispatcher dispatcher;

    @Override
    public final void run() {
        if (!ChangeDispatcher.getPendingBatches(this.dispatcher).remove(this.holders)) {
            return;
        }
        Iterator it = ((Iterable) this.holders).iterator();
        while (it.hasNext()) {
            ChangeDispatcher changeDispatcher = this.dispatcher;
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
            Intrinsics.checkExpressionValueIsNotNull(holder, "holder");
            ChangeDispatcher.dispatchHolder(changeDispatcher, holder);
        }
        // The list object is the one passed to the constructor, so whoever else holds it also sees
        // it emptied.
        this.holders.clear();
    }

    public ViewHolderRecycleTask(ChangeDispatcher changeDispatcher, ArrayList arrayList) {
        this.dispatcher = changeDispatcher;
        this.holders = arrayList;
    }
}
