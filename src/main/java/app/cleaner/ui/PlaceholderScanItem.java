package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row type 4 of the WeChat scan list: a group still being scanned. ScanRunnable puts the group's
 * ScanGroupItem in its place when the scan is done.
 */
public final class PlaceholderScanItem implements MultiItemEntity {
    public final ScanGroupTitle info;

    public PlaceholderScanItem(ScanGroupTitle info) {
        this.info = info;
    }

    @Override
    public int getItemType() {
        // Fixed row type 4; the list tells placeholder rows apart from finished groups by it.
        return 4;
    }
}
