/*
 * Renders and handles an expandable group header in the video cleanup detail list. convert stores
 * the holder and adapter, which child clicks need before they can sync the header; it also sets
 * the title, animates the arrow and shows the group's checked state and selected size. Tapping the
 * header expands or collapses its children. Tapping the check box pushes the new state to every
 * child in the first sub item and recomputes the selected size.
 */
package app.cleaner.ui

import android.animation.ObjectAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R

internal class WxCleanVideoDetailGroupItem(val groupData: VideoGroupData) : AbstractExpandableItem<MultiItemEntity?>(), MultiItemBinder {

    var holder: BaseViewHolder? = null
    var adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>? = null

    override fun convert(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>) {
        // Kept so child clicks can update this header; until the first convert both are null and
        // children skip the sync.
        this.holder = holder
        this.adapter = adapter
        (holder.itemView.findViewById<View>(R.id.tv_wx_clean_detail_group_title) as AppCompatTextView).setText(groupData.title)

        holder.itemView.setOnClickListener { onTitleClick(holder, adapter, it) }

        val animator: ObjectAnimator
        // Runs on every convert: expanded arrows turn from 0 to 180 degrees, collapsed ones from
        // 180 to 90, over 300 ms.
        if (isExpanded) {
            animator = ObjectAnimator.ofFloat(holder.itemView.findViewById<View>(R.id.iv_wx_clean_detail_group_arrow) as AppCompatImageView, "rotation", 0f, 180f)
        } else {
            animator = ObjectAnimator.ofFloat(holder.itemView.findViewById<View>(R.id.iv_wx_clean_detail_group_arrow) as AppCompatImageView, "rotation", 180f, 90f)
        }
        animator.duration = 300
        animator.start()

        (holder.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).isChecked = groupData.checked
        (holder.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).text = checkStateText
        (holder.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).setOnClickListener { v -> onCheckChanged(this, holder, v) }
    }

    fun onTitleClick(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>, v: View?) {
        // adapterPosition is read at click time, so it reflects moves since binding, and expand or
        // collapse act on the header's current row.
        val position = holder.adapterPosition
        if (isExpanded) {
            adapter.collapse(position)
        } else {
            adapter.expand(position)
        }
    }

    val checkStateText: String
        get() = AppUtils.getFormattedString(R.string.wx_clean_detail_group_check_state, AppContext.formatSize(groupData.size, true) + "  ")

    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 0
    }

    companion object {
        fun onCheckChanged(groupItem: WxCleanVideoDetailGroupItem, holder: BaseViewHolder, view: View?) {
            // The clicked view is this header's check box; its own state, not groupData.checked,
            // decides the toggle.
            val v = view as AppCompatCheckedTextView
            val newCheck = !v.isChecked
            v.isChecked = newCheck

            groupItem.groupData.checked = newCheck
            val gridItem = groupItem.getSubItem(0) as WxCleanVideoDetailGridItem
            // Size sums every child when checking and stays 0 when unchecking: children of 5 and 7
            // give 12 or 0.
            var size: Long = 0
            for (item in gridItem.grid.items) {
                item.item.checked = newCheck
                if (newCheck) {
                    size += item.item.size
                }
                // Updates the visible check box of children bound right now; the rest pick up
                // item.checked in their next bind.
                item.updateCheckState()
            }
            groupItem.groupData.size = size
            (holder.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).text = groupItem.checkStateText
        }
    }
}
