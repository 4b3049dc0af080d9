/*
 * Binds one JunkItem as a child row of the result list and keeps the item's checked flag, the tick
 * image and its JunkGroupItem in step.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_garbage.R;

/**
 * 垃圾扫描-》垃圾分类展示-》分组下的单项: the app icon, its name, the size and a tick. Ticking
 * flips the item, lets its group recompute its tick and total, and tells the group's listener.
 */
public final class JunkChildItem implements MultiItemBinder {
    /**
     * The item objects come from ScanResultCache2's grouped lists through JunkLoadTask, so a tick
     * here is what JunkCleanTask later reads to choose what to delete.
     */
    public final JunkItem junk;
    public final JunkGroupItem group;

    public JunkChildItem(JunkItem junk, JunkGroupItem group) {
        this.junk = junk;
        this.group = group;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter) {
        ImageView logo = holder.itemView.findViewById(R.id.iv_junk_logo);
        // Without an icon the uninstall image is shown; the title likewise falls back from label
        // to packageName.
        if (junk.icon != null) {
            logo.setImageDrawable(junk.icon);
        } else {
            logo.setImageResource(R.drawable.ic_junk_uninstall);
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_junk_title)).setText(
                junk.label != null ? junk.label : junk.packageName);
        ((TextView) holder.itemView.findViewById(R.id.tv_junk_sub_title)).setText(AppContext.formatSize(junk.size, true));
        ImageView check = holder.itemView.findViewById(R.id.iv_check_state);
        check.setImageResource(junk.checked ? R.drawable.ic_scan_result_checked : R.drawable.ic_scan_result_nomal);
        // The click listener is set again on every bind, replacing the one left from whatever row
        // this holder showed before, so a recycled view ticks the right item.
        check.setOnClickListener(v -> onCheckClick(this, check, v));
    }

    public static void onCheckClick(JunkChildItem item, ImageView check, View view) {
        item.junk.checked = !item.junk.checked;
        check.setImageResource(item.junk.checked ? R.drawable.ic_scan_result_checked : R.drawable.ic_scan_result_nomal);
        // The group recomputes after the flip, so its tick and total already reflect the new state
        // when the change listener fires; that listener gets null for the button and only the new
        // state.
        item.group.refreshChecked();
        if (item.group.data.getChangeListener() != null) {
            item.group.data.getChangeListener().onCheckedChanged(null, item.junk.checked);
        }
    }

    @Override
    public int getItemType() {
        // Child rows are view type 1, the content layout of ScanResultAdapter.
        return 1;
    }
}
