/*
 * RecyclerView holder implementing ItemBindable that adds nothing beyond a non-null check on its
 * item view.
 */
package app.cleaner.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public class ItemViewHolder
        extends RecyclerView.ViewHolder
        implements ItemBindable {

    public ItemViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNull(view, "view");
        new SparseArray<View>();
    }

}
