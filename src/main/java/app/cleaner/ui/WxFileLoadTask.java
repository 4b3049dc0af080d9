/*
 * Builds the WeChat received-files page on a pool thread from the Download files. The result goes
 * to WxCleanFileListFragment on the main thread, where it becomes both the adapter data and the
 * items that delete reads. The note row comes first only when there is at least one age group, and
 * each group row is followed by its file rows.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the WeChat received-files page, on the pool: its note, then for each age group its row and
 * its files, none checked. The list is shown on the main thread.
 */
public final class WxFileLoadTask implements Runnable {
    public final WxCleanFileListFragment fragment;

    public WxFileLoadTask(WxCleanFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        Map<String, List<LoadResult>> groups = FileAgeGroups.byAge(WeChatFileScanner.findDownloadFiles(), System.currentTimeMillis());
        if (!groups.isEmpty()) {
            items.add(new WxCleanVideoDetailHeaderItem(new WxCleanVideoDetailHeaderInfo(
                    "微信聊天中接收的文件，删除后将无法查看，\n请谨慎清理")));
        }
        for (Map.Entry<String, List<LoadResult>> entry : groups.entrySet()) {
            // Group data starts as (0, false, 0) and each file's data starts unchecked, so a fresh
            // load clears earlier checks.
            WxGroupItem group = new WxGroupItem(new WxGroupData(entry.getKey(), 0, false, 0));
            for (LoadResult file : entry.getValue()) {
                // Each file's data keeps a reference to its group, so a file row can reach the
                // group that lists it.
                group.addSubItem(new WxFileItem(new WxFileData(file, group)));
            }
            group.setExpanded(true);
            items.add(group);
            items.addAll(group.getSubItems());
        }
        AppContext.getMainHandler().post(() -> {
            // If the fragment left its activity during the scan, the result is dropped.
            if (!fragment.isAttachedToActivity()) {
                return;
            }
            // items is set before setNewData, so a delete tap after the list shows reads these
            // same rows.
            fragment.items = items;
            fragment.emptyView.setTitle("没有找到文件");
            fragment.adapter.setNewData(items);
        });
    }
}
