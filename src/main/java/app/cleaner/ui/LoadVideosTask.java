/*
 * Groups the fragment's video files by age on the calling thread, measured against one reading of
 * the clock, and turns each group into an expanded row followed by its grid of files. The list is
 * built off the main thread and handed to the main handler, which applies it only if the fragment
 * is still attached to its activity.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads a tab of the WeChat videos page, on the pool: the tab's note, then for each age group its
 * row and its grid of videos, none checked. The list is shown on the main thread.
 */
public final class LoadVideosTask implements Runnable {
    public final WxCleanVideoBaseFragment fragment;

    public LoadVideosTask(WxCleanVideoBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        Map<String, List<LoadResult>> groups = FileAgeGroups.byAge(fragment.getFilePaths(), System.currentTimeMillis());
        String subtitle = fragment.getSubtitle();
        // The note goes first, and only when there are videos, so an empty result gives an empty
        // list.
        if (subtitle != null && !groups.isEmpty()) {
            items.add(new WxCleanVideoDetailHeaderItem(new WxCleanVideoDetailHeaderInfo(subtitle)));
        }
        for (Map.Entry<String, List<LoadResult>> entry : groups.entrySet()) {
            WxCleanVideoDetailGroupItem group = new WxCleanVideoDetailGroupItem(new VideoGroupData(entry.getKey()));
            WxCleanVideoDetailGridItem grid = new WxCleanVideoDetailGridItem();
            for (LoadResult file : entry.getValue()) {
                // Each file's item keeps its group row, so an item can reach the row it sits
                // under.
                grid.grid.items.add(new WxCleanVideoItemProvider(
                        new VideoItemData(file.getPath(), file.length(), group, null, false, 0)));
            }
            // The grid is the group's sub-item and is also added to the flat list right after the
            // row, so an expanded group shows its grid just below it.
            group.addSubItem(grid);
            group.setExpanded(true);
            items.add(group);
            items.add(grid);
        }
        AppContext.getMainHandler().post(() -> {
            // The load can end after the page has gone, and its views must not be touched then.
            if (!fragment.isAttachedToActivity()) {
                return;
            }
            // The checked set is given the new items before the adapter gets them.
            WxCleanVideoBaseFragment.setCheckedItems(fragment, items);
            WxCleanVideoBaseFragment.getEmptyView(fragment).setTitle("没有找到视频");
            WxCleanVideoBaseFragment.getAdapter(fragment).setNewData(items);
        });
    }
}
