/*
 * Opens a grid item's file on click by passing the clicked view's context and the item to
 * VerticalItemClickListener.openFile. The adapter and holder are stored, but the click does not
 * read them.
 */
package app.cleaner.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.spacefile.common.FileGridCommonRecyclerAdapter;

/**
 * A click on a thumbnail of a file grid opens the file (VerticalItemClickListener.openFile).
 */
public final class GridItemClickListener implements View.OnClickListener {
    public final FileGridCommonRecyclerAdapter adapter;
    public final FileItem item;
    public final BaseViewHolder holder;

    public GridItemClickListener(FileGridCommonRecyclerAdapter adapter, FileItem item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        VerticalItemClickListener.openFile(view.getContext(), item);
    }
}
