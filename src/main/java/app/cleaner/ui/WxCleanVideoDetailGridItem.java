package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Row type 2 of the WeChat videos page: the videos of a group in a four-column grid. It is the first
 * (and only) sub item of its WxCleanVideoDetailGroupItem; adapter is the grid's adapter of the last
 * bind.
 */
public final class WxCleanVideoDetailGridItem implements MultiItemEntity {
    public final Grid grid = new Grid();
    /**
     * Replaced on each bind, so it points at the grid shown last; null before the first bind.
     */
    public MediaGridAdapter adapter;

    public static final class Grid {
        public final List<WxCleanVideoItemProvider> items = new ArrayList<>();
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
