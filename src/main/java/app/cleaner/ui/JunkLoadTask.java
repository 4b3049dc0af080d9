/*
 * Reads ScanResultCache2's grouped items off the main thread and wraps each item in a
 * JunkChildItem under a JunkGroupItem. show then runs on the main handler and hands the list to
 * the fragment, a new ScanResultAdapter, the total and the list animation.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_garbage.GarbageCleanActivity;
import com.daldedex.cleaner.biz_garbage.R;
import com.daldedex.cleaner.biz_garbage.adapter.ScanResultAdapter;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the result list from the scan results off the main thread: one group per junk type that
 * found something, in the scan screen's order, with every item ticked. The list is then shown on
 * the main thread with the total.
 */
public final class JunkLoadTask implements Runnable {
    public final JunkScanResultFragment fragment;
    public final GarbageCleanActivity activity;

    public JunkLoadTask(JunkScanResultFragment fragment, GarbageCleanActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        // This array fixes the group order: cache, leftover APKs, ads, memory. A type missing from
        // the map or with an empty list gets no group.
        String[] types = {JunkType.TYPE_CACHE.getTypeName(), JunkType.TYPE_APK_UNINSTALLED.getTypeName(),
                JunkType.TYPE_AD.getTypeName(), JunkType.TYPE_MEMORY.getTypeName()};
        List<MultiItemEntity> list = new ArrayList<>();
        for (String type : types) {
            List<JunkItem> items = ScanResultCache2.INSTANCE.groupedItems.get(type);
            if (items == null || items.isEmpty()) {
                continue;
            }
            long size = 0L;
            for (JunkItem item : items) {
                // Ticking every item here makes the list open fully selected, so the group size is
                // the sum of all items; for example, items of 3 MB and 2 MB give a ticked group of
                // 5 MB.
                item.checked = true;
                size += item.size;
            }
            JunkGroupItem group = new JunkGroupItem(new ScanResultGroupModel(type, fragment, size, true));
            // The group exists before its children because each JunkChildItem keeps it to refresh
            // the group on a tick.
            for (JunkItem item : items) {
                group.addSubItem(new JunkChildItem(item, group));
            }
            list.add(group);
        }
        // Views are touched only in show, which is posted to the main handler because Android
        // views belong to the main thread.
        AppContext.getMainHandler().post(() -> show(list));
    }

    private void show(List<MultiItemEntity> list) {
        View root = fragment.getView();
        // By the time the post runs, the fragment may be detached, its view gone or the activity
        // finishing; in any of these cases the built list is dropped.
        if (!fragment.isAttachedToActivity() || root == null || (activity != null && activity.isFinishing())) {
            return;
        }
        JunkScanResultFragment.setJunkItems(fragment, list);
        ScanResultAdapter adapter = new ScanResultAdapter(list);
        RecyclerView recyclerView = root.findViewById(R.id.rv_content_list);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(fragment.getContext()));
        recyclerView.setAdapter(adapter);
        JunkScanResultFragment.refreshJunkTotal(fragment);
        JunkScanResultFragment.animateList(fragment, adapter);
    }
}
