/*
 * Builds the WeChat voice page's rows on a pool thread and hands them to the fragment on the main
 * thread. run groups the voice files by age and puts a note first when any group exists. Each
 * group row is then followed by its file rows. The finished list is posted, so the fragment's
 * checked-files list, empty title and adapter data are set together.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the WeChat voice page, on the pool: its note, then for each age group its row and its
 * voice files, none checked. The list is shown on the main thread.
 */
public final class VoiceScanTask implements Runnable {
    public final WxCleanVoiceFragment fragment;

    public VoiceScanTask(WxCleanVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        // Files are grouped against the current time by FileAgeGroups; an empty map means no voice
        // files, so no note row is added and the empty view shows instead.
        Map<String, List<LoadResult>> groups = FileAgeGroups.byAge(WeChatFileScanner.findVoiceFiles(), System.currentTimeMillis());
        if (!groups.isEmpty()) {
            items.add(new WxCleanVideoDetailHeaderItem(new WxCleanVideoDetailHeaderInfo(
                    "微信聊天中的语音，删除后将无法收听，\n请谨慎清理")));
        }
        for (Map.Entry<String, List<LoadResult>> entry : groups.entrySet()) {
            WxCleanGroupItem group = new WxCleanGroupItem(new WxCleanGroupData(entry.getKey(), 0, false, 0));
            for (LoadResult file : entry.getValue()) {
                group.addSubItem(new WxCleanFileItem(new WxCleanFileData(file, group)));
            }
            // The group is marked expanded and its file rows follow it flat in the list, so the
            // adapter gets the list already in its expanded form.
            group.setExpanded(true);
            items.add(group);
            items.addAll(group.getSubItems());
        }
        AppContext.getMainHandler().post(() -> {
            // The fragment may have left its activity while the scan ran; its views are then not
            // touched.
            if (!fragment.isAttachedToActivity()) {
                return;
            }
            WxCleanVoiceFragment.setCheckedFiles(fragment, items);
            WxCleanVoiceFragment.getEmptyView(fragment).setTitle("没有找到语音");
            WxCleanVoiceFragment.getVoiceAdapter(fragment).setNewData(items);
        });
    }
}
