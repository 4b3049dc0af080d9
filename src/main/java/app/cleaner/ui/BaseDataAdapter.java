/*
 * Base for one data item in a MediaGridAdapter list. It holds an optional DATA value. Subclasses
 * supply bind and may override view creation, view type, span size and the attach/detach hooks,
 * whose defaults return null, -1 or 0 or do nothing. After attachAdapter links the item to its
 * list adapter, notifyChanged and notifyRemoved find the item's current position with indexOf in
 * adapter.items and then refresh or remove that row.
 */
package app.cleaner.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDataAdapter<DATA, VH extends RecyclerView.ViewHolder> {

    @Nullable
    public DATA data;

    public MediaGridAdapter adapter;

    public int getViewType() {
        return -1;
    }

    public abstract void bind(VH holder, int position);

    @Nullable
    public VH onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Nullable
    public View onCreateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    public int getSpanSize() {
        return 0;
    }

    public void onAttached(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public void onDetached(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public final void notifyChanged() {
        // Until attachAdapter has been called, adapter is null and this method does nothing, as
        // does notifyRemoved.
        MediaGridAdapter adapter = this.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            Intrinsics.checkNotNullParameter(this, "dataItem");
            // The position is looked up on each call rather than stored, so it stays correct after
            // other items are inserted or removed.
            adapter.notifyItemChanged(adapter.items.indexOf(this));
        }
    }

    public final void notifyRemoved() {
        MediaGridAdapter adapter = this.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            Intrinsics.checkNotNullParameter(this, "dataItem");
            adapter.removeItemAt(adapter.items.indexOf(this));
        }
    }

    public BaseDataAdapter(DATA data) {
        this.data = data;
    }

    public BaseDataAdapter() {
        this(null, 1);
    }

    public BaseDataAdapter(Object data, int i) {
        // If bit 0 of i is set, the data argument is ignored and data starts as null. The
        // no-argument constructor passes 1, so it always yields null data.
        this.data = (DATA) ((i & 1) != 0 ? null : data);
    }

    public final void attachAdapter(MediaGridAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    public final DATA getData() {
        return this.data;
    }

    public final void setData(@Nullable DATA data) {
        this.data = data;
    }

}
