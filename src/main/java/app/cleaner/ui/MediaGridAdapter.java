/*
 * Holds a flat list of BaseDataAdapter items and forwards RecyclerView's calls to them. Every item
 * is attached to the adapter as it is added. getItemViewType records, for each view type, an item
 * of that type. onCreateViewHolder then asks that item to make the holder. Binding, attaching and
 * detaching go to the item at the holder's position. Under a GridLayoutManager the span of each
 * position comes from GridSpanSizeLookup. The add and set methods take a notify flag; when it is
 * false, the caller must notify the adapter itself.
 */
package app.cleaner.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter of the app's pages: each row is a BaseDataAdapter item that makes its own view
 * and binds it. Items of one view type share their holders.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<BaseDataAdapter> items = new ArrayList<>();
    public ItemClickListener itemClickListener;
    /**
     * Keeps the last item seen for each view type. onCreateViewHolder needs getItemViewType to
     * have run for that type first, which RecyclerView does before it creates a holder.
     */
    private final SparseArray<BaseDataAdapter> typeItems = new SparseArray<>();

    public interface ItemClickListener {
        void onItemClick(View view);
    }

    public MediaGridAdapter(Context context) {
        this.context = context;
    }

    /** The listener told when an item of the list is clicked. */
    public void setNavListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public int getDataSize() {
        return items.size();
    }

    public BaseDataAdapter getItem(int position) {
        // Returns null instead of throwing for a position outside the list. For example, it
        // returns null for -1, the position of a holder no longer in the adapter.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItems(List<? extends BaseDataAdapter> newItems, boolean notify) {
        items.clear();
        addAll(newItems, notify);
    }

    public void addAll(List<? extends BaseDataAdapter> newItems, boolean notify) {
        for (BaseDataAdapter item : newItems) {
            item.attachAdapter(this);
            items.add(item);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** Inserts the item at the position; -1 appends it. */
    public void insertItem(int position, BaseDataAdapter item, boolean notify) {
        // Only -1 means append. Any other negative position reaches List.add and throws
        // IndexOutOfBoundsException.
        if (position == -1) {
            position = items.size();
        }
        item.attachAdapter(this);
        items.add(position, item);
        if (notify) {
            notifyItemInserted(position);
        }
    }

    /** Inserts the item at the position, or adds it at the end for a negative position. */
    public void addItem(int position, BaseDataAdapter item, boolean notify) {
        // Every negative position is turned into the list's size. For example, -5 on a three-item
        // list inserts at index 3.
        insertItem(position < 0 ? items.size() : position, item, notify);
    }

    /** Replaces the item at the position, or adds it when the list is shorter. */
    public void setItem(int position, BaseDataAdapter item, boolean notify) {
        item.attachAdapter(this);
        // A position past the end does not leave gaps: with 3 items, position 10 puts the item at
        // index 3. A negative position goes to List.set and throws.
        if (position < items.size()) {
            items.set(position, item);
            if (notify) {
                notifyItemChanged(position);
            }
        } else {
            items.add(item);
            if (notify) {
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    public void removeItemAt(int position) {
        // An out-of-range position is ignored. A removal always notifies, since there is no flag.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * With no headers, isHeaderPosition is true only for negative positions, and isFooterPosition
     * is true from the list's size on.
     */
    public int getHeaderCount() {
        return 0;
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseDataAdapter item = items.get(position);
        // -1 means the item has no type of its own. Then all items of one class share its class
        // hash as their type, and so share holders.
        int type = item.getViewType() != -1 ? item.getViewType() : item.getClass().hashCode();
        typeItems.put(type, item);
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseDataAdapter item = typeItems.get(viewType);
        // Tries three sources in order: the item's own holder, then its own view in a plain
        // holder, and last the view type inflated as a layout.
        RecyclerView.ViewHolder holder = item.onCreateViewHolder(parent);
        if (holder == null) {
            View view = item.onCreateView(parent);
            if (view == null) {
                // An item that makes no view gives its layout as its view type.
                view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            holder = new RecyclerView.ViewHolder(view) {
            };
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // A holder already removed has position -1, so getItem returns null and the item is not
        // called.
        BaseDataAdapter item = getItem(holder.getAdapterPosition());
        if (item != null) {
            item.onAttached(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        BaseDataAdapter item = getItem(holder.getAdapterPosition());
        if (item != null) {
            item.onDetached(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a grid has spans. Other layout managers get no lookup.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridSpanSizeLookup(this, grid.getSpanCount()));
        }
    }
}
