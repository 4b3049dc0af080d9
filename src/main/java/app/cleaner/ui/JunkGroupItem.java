/*
 * Group header row for the junk scan results, shown by a BaseMultiItemQuickAdapter and expandable
 * into its item rows. The group's items are not held here: refreshChecked and onCheckClick both
 * look them up in ScanResultCache2.INSTANCE.groupedItems by the group's type and write the checked
 * total back into the shared ScanResultGroupModel. convert binds the view, remembers the holder
 * and tags the holder's view with this group. Clicking the row expands or collapses it, and
 * clicking the check icon toggles every item in the group.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_garbage.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

//  * 垃圾扫描-》垃圾分类展示-》分组Item
public final class JunkGroupItem  extends AbstractExpandableItem<MultiItemEntity> implements MultiItemBinder {
    /* 垃圾数据bean对象
  * */
    public final ScanResultGroupModel data;

    /**
     * Rejects a null model up front, since every bind and click reads it.
     */
    public JunkGroupItem(ScanResultGroupModel data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    /**
     * Holder from the last convert; the adapter may reuse it for another row, which is why
     * refreshChecked compares the view tag before touching it.
     */
    public BaseViewHolder viewHolder;

    /**
     * The total is the sum of the checked item sizes, and the group counts as checked only if
     * every item is. For example, items of 10 and 20 bytes with only the second one checked give
     * total 20 and checked false. An empty or missing list gives total 0 and checked true.
     */
    public final void refreshChecked() {
        List<JunkItem> items = ScanResultCache2.INSTANCE.groupedItems.get(data.getType());
        long size = 0L;
        boolean allChecked = true;
        if (items != null) {
            for (JunkItem junk:items) {
                if (!junk.checked)
                    allChecked = false;
                else
                    size += junk.size;
            }
        }
        this.data.setTotalSize(size);
        this.data.setChecked(allChecked);
        // Before the first bind, or once the holder shows another group, only the model is updated.
        // The UI catches up on the next convert.
        if (viewHolder == null || viewHolder.itemView.getTag(R.id.tv_checked_junk_total) != this) {
            return;
        }
        ImageView ivCheckIcon = viewHolder.itemView.findViewById(R.id.iv_check_junk_state);
        ivCheckIcon
                .setImageResource(data.isChecked() ? R.drawable.ic_scan_result_checked : R.drawable.ic_scan_result_nomal);

        TextView tvTotalSize = viewHolder.itemView.findViewById(R.id.tv_checked_junk_total);
        tvTotalSize.setText(AppContext.formatSize(data.getTotalSize(),true));

    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> baseMultiItemQuickAdapter) {
        // The holder and the tag set here are what refreshChecked uses later to update this row
        // without a rebind.
        viewHolder = baseViewHolder;
        baseViewHolder.itemView.setTag(R.id.tv_checked_junk_total, this);
        TextView JunkGroup = baseViewHolder.itemView.findViewById(R.id.tv_junk_type_title);
        String groupType = data.getType();
        // Maps the type name to a Chinese label for the cache, uninstall residue, ad junk, unused
        // APK and memory groups; any other type gets an empty title.
        String groupTypeName = (Intrinsics.areEqual(groupType,JunkType.TYPE_CACHE.getTypeName()))?"应用垃圾":(Intrinsics.areEqual(groupType,JunkType.TYPE_APK_UNINSTALLED.getTypeName()))?"卸载残留":(Intrinsics.areEqual(groupType,JunkType.TYPE_AD.getTypeName()))?"广告垃圾":(Intrinsics.areEqual(groupType,JunkType.TYPE_APK.getTypeName()))?"无用安装包":(Intrinsics.areEqual(groupType,JunkType.TYPE_MEMORY.getTypeName()))?"内存加速":"";
        JunkGroup.setText(groupTypeName);

        TextView tvTotalSize = baseViewHolder.itemView.findViewById(R.id.tv_checked_junk_total);
        tvTotalSize.setText(AppContext.formatSize(data.getTotalSize(),true));


        // The arrow drawable follows the expansion state: down when expanded, up when collapsed.
        if (isExpanded()) {
            TextView tvName = baseViewHolder.itemView.findViewById(R.id.tv_junk_type_title);
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.pub_arrow_down_normal, 0);
        } else {
            TextView tvName = baseViewHolder.itemView.findViewById(R.id.tv_junk_type_title);
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.pub_arrow_up_normal, 0);
        }

        // Listeners are set again on every bind so that they capture the current holder and
        // adapter, not those of an earlier bind.
        baseViewHolder.itemView.setOnClickListener(v ->onExpandClick(this, baseViewHolder, baseMultiItemQuickAdapter,   v));


        ImageView ivCheckIcon = baseViewHolder.itemView.findViewById(R.id.iv_check_junk_state);
        ivCheckIcon
                .setImageResource(data.isChecked() ? R.drawable.ic_scan_result_checked : R.drawable.ic_scan_result_nomal);
        ivCheckIcon.setOnClickListener(v ->onCheckClick(JunkGroupItem.this, baseViewHolder, baseMultiItemQuickAdapter,   v));



    }

    /**
     * Returns 0 as the item type, and getLevel returns 0 as the level, for every group row.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * 全选、全不选按钮点击事件
     */

    public static final void onCheckClick(JunkGroupItem group, BaseViewHolder baseViewHolder, BaseMultiItemQuickAdapter adapter,
                                           View view) {
        Intrinsics.checkNotNullParameter(group, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");

        // Flips the group's flag, then forces every item to match and recomputes the total from
        // them. For example, an unchecked group with items of 5 and 7 bytes becomes checked with
        // total 12, and toggling again gives total 0.
        boolean checked = !group.data.isChecked();
        group.data.setChecked(checked);
        ImageView ivCheckIcon = baseViewHolder.itemView.findViewById(R.id.iv_check_junk_state);
        ivCheckIcon
                .setImageResource(group.data.isChecked() ? R.drawable.ic_scan_result_checked : R.drawable.ic_scan_result_nomal);

        List<JunkItem> items = ScanResultCache2.INSTANCE.groupedItems.get(group.data.getType());
        long size = 0L;
        if (items != null) {
            for (JunkItem junk:items) {
                junk.checked = checked;
                if (checked) {
                    size += junk.size;
                }
            }
        }
        group.data.setTotalSize(size);

        TextView tvTotalSize = baseViewHolder.itemView.findViewById(R.id.tv_checked_junk_total);
        tvTotalSize.setText(AppContext.formatSize(group.data.getTotalSize(),true));

        // Rebinds every row, so expanded item rows pick up the new checked flags. After that, the
        // model's change listener, if one is set, receives the new state with a null button.
        adapter.notifyDataSetChanged();
        CompoundButton.OnCheckedChangeListener listener = group.data.getChangeListener();
        if (listener != null) {
            listener.onCheckedChanged(null, checked);
        }
    }

    /**
     * 展开、折叠 点击事件
     */
    public static final void onExpandClick(JunkGroupItem group, BaseViewHolder baseViewHolder, BaseMultiItemQuickAdapter adapter,   View view) {
        Intrinsics.checkNotNullParameter(group, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");

        // Uses the holder's current adapter position, which shifts as other groups expand or
        // collapse, rather than a stored index.
        int pos = baseViewHolder.getAdapterPosition();
        if (group.isExpanded()) {
            adapter.collapse(pos);
        } else {
            adapter.expand(pos);
        }
    }
}
