/*
 * Binds the header row of an expandable group of file rows, handling expand/collapse and a check
 * box that selects or clears every file in the group. convert saves the holder and adapter it gets
 * so that WxCleanFileItem can later update this row directly. It then plays an arrow rotation and
 * fills in the title, check state and selected size. Checking the group sets every child's flag,
 * recomputes data.size and calls notifyDataSetChanged so the child rows rebind with the new state.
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

class WxCleanGroupItem(val data: WxCleanGroupData) : AbstractExpandableItem<MultiItemEntity>(), MultiItemBinder {

    /**
     * Holds the last holder and adapter passed to convert; both are null until the first bind, and
     * WxCleanFileItem.onCheckClick checks for that before touching this row.
     */
    var holder: BaseViewHolder? = null
    var adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>? = null

    override fun convert(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>) {
        this.holder = holder
        this.adapter = adapter

        // The rotation runs on every bind: 0 to 180 degrees when expanded, 180 to 90 when
        // collapsed, over 300 ms.
        val arrowAnimator = if (this.isExpanded) {
            ObjectAnimator.ofFloat(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow), "rotation", 0F, 180F)
        } else {
            ObjectAnimator.ofFloat(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow), "rotation", 180F, 90F)
        }
        // 设定动画时长
        arrowAnimator.duration = 300
        // 启动动画
        arrowAnimator.start()

        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).text = data.title
        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow).setOnClickListener { v -> onArrowClick(holder, adapter, v) }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).setOnClickListener { v -> onTitleClick(holder, adapter, v) }
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).isChecked = data.checked
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).text = checkStateText()
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).setOnClickListener { v -> onCheckClick(holder, adapter, v) }
    }

    fun onArrowClick(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>, v: View?) {
        // adapterPosition is read at click time rather than bind time, so the toggle targets the
        // row's current place in the list.
        val position = holder.adapterPosition
        if (this.isExpanded) {
            adapter.collapse(position)
        } else {
            adapter.expand(position)
        }
    }

    /**
     * Does the same toggle as the arrow, so tapping the title also expands or collapses the group.
     */
    fun onTitleClick(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>, v: View?) {
        val position = holder.adapterPosition
        if (this.isExpanded) {
            adapter.collapse(position)
        } else {
            adapter.expand(position)
        }
    }

    fun onCheckClick(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>, v: View?) {
        v as AppCompatCheckedTextView
        v.isChecked = !v.isChecked
        data.checked = v.isChecked
        var selectTotal = 0L
        // Every sub item must be a WxCleanFileItem. Sizes are summed only when checking; for
        // example, children of 1 MB and 4 MB give 5 MB when checked and 0 when unchecked.
        this.subItems.forEach {
            it as WxCleanFileItem
            it.data.checked = v.isChecked
            if (v.isChecked) {
                selectTotal += it.data.file.length()
            }
        }
        data.size = selectTotal
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).text = checkStateText()
        // Refreshes the whole list so each visible child's check box is rebound from its updated
        // flag.
        adapter.notifyDataSetChanged()
    }

    fun checkStateText(): String {
        // data.size is formatted by AppContext.formatSize and inserted into the string resource;
        // the two trailing spaces match the file row's size label.
        return AppUtils.getFormattedString(R.string.wx_clean_detail_group_check_state, AppContext.formatSize(data.size, true)) + "  "
    }

    /**
     * 1 marks group rows and 2 marks file rows, so BaseMultiItemQuickAdapter picks each row's
     * layout by type.
     */
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Level 0 makes this a top-level expandable item.
     */
    override fun getLevel(): Int {
        return 0
    }
}
