/*
 * Builds one tab of the WeChat images page on a pool thread. The fragment supplies the paths
 * (getExtensions) and the note (getTitle), and the files are grouped by age. Each group becomes a
 * group row followed by one grid row holding all its pictures. The finished list is given to the
 * fragment's items, empty view and adapter on the main thread.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads a tab of the WeChat images page, on the pool: the tab's note, then for each age group its
 * row and its grid of pictures, none checked. The list is shown on the main thread.
 */
public final class WxImageLoadTask implements Runnable {
    public final WxCleanTabFragment fragment;

    public WxImageLoadTask(WxCleanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        Map<String, List<LoadResult>> groups = FileAgeGroups.byAge(fragment.getExtensions(), System.currentTimeMillis());
        String title = fragment.getTitle();
        // A null title skips the note; an empty group map also skips it, leaving the empty view to
        // show.
        if (title != null && !groups.isEmpty()) {
            items.add(new WxCleanVideoDetailHeaderItem(new WxCleanVideoDetailHeaderInfo(title)));
        }
        for (Map.Entry<String, List<LoadResult>> entry : groups.entrySet()) {
            WxCleanImageDetailGroupItem group = new WxCleanImageDetailGroupItem(new ImageGroupData(entry.getKey()));
            // One grid row per group holds all of its pictures, unlike the files and voice pages,
            // which add one row per file.
            WechatVideoGridProvider grid = new WechatVideoGridProvider(new WxVideoGroup());
            for (LoadResult file : entry.getValue()) {
                // Each picture keeps its path, size and group, starting unchecked, with 0 as the
                // last value.
                grid.data.items.add(new WxCleanImageItemProvider(
                        new WxCleanImageDetailModel(file.getPath(), file.length(), group, false, 0)));
            }
            group.addSubItem(grid);
            group.setExpanded(true);
            items.add(group);
            // The grid is both the group's sub item and the next row of the flat list, matching
            // the group's expanded state.
            items.add(grid);
        }
        AppContext.getMainHandler().post(() -> {
            // If the tab left its activity during the scan, its views are not touched.
            if (!fragment.isAttachedToActivity()) {
                return;
            }
            WxCleanTabFragment.setItems(fragment, items);
            WxCleanTabFragment.getEmptyView(fragment).setTitle("没有找到图片");
            WxCleanTabFragment.getAdapter(fragment).setNewData(items);
        });
    }
}
