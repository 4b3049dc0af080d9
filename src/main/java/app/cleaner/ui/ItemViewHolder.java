package app.cleaner.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder
        extends RecyclerView.ViewHolder
        implements ItemBindable {

    public ItemViewHolder(View view) {
        super(view);
        Checks.checkNotNull(view, "view");
        new SparseArray<View>();
    }

}
