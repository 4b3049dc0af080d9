/*
 * Gives each adapter position its column span in the grid. Header and footer positions, positions
 * past the item list, null items and items reporting a span of zero or less all take
 * defaultSpanSize; every other item uses its own getSpanSize.
 */
package app.cleaner.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MediaGridAdapter adapter;
    public final int defaultSpanSize;

    public GridSpanSizeLookup(MediaGridAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.defaultSpanSize = spanSize;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        if (!this.adapter.isHeaderPosition(position) && !this.adapter.isFooterPosition(position)) {
            // Positions count the headers first, so with 2 headers, position 5 maps to item index
            // 3.
            int index = position - this.adapter.getHeaderCount();
            if (index < this.adapter.items.size()) {
                BaseDataAdapter item = this.adapter.getItem(index);
                if (item != null) {
                    int spanSize = item.getSpanSize();
                    return spanSize <= 0 ? this.defaultSpanSize : spanSize;
                }
            }
            return this.defaultSpanSize;
        }
        return this.defaultSpanSize;
    }
}
