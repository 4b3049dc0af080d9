/*
 * Represents one expandable group header, level 0 and item type 1, in a BaseMultiItemQuickAdapter
 * list of WeChat clean images. convert binds the title, the arrow animation and a check box from
 * groupData, and remembers the holder and adapter it was last bound with. Tapping the row expands
 * or collapses the group at its adapter position. Tapping the check box flips groupData.checked,
 * pushes the same state to every child of the first sub item and recalculates the group size from
 * them.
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

class WxCleanImageDetailGroupItem(val groupData: ImageGroupData) : AbstractExpandableItem<MultiItemEntity>(),
    MultiItemBinder {
    /**
     * Holder and adapter from the most recent convert call; both stay null until the first bind.
     */
    var holder: BaseViewHolder? = null
    var adapter: BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>? = null

    override fun getLevel(): Int = 0

    override fun getItemType(): Int = 1

    /**
     * Formats groupData.size with AppContext.formatSize and appends two spaces to the formatted
     * string.
     */
    fun getCheckStateText(): String = AppUtils.getFormattedString(
        R.string.wx_clean_detail_group_check_state, AppContext.formatSize(groupData.size, true)
    ) + "  "

    override fun convert(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>) {
        this.holder = holder
        this.adapter = adapter
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title)
            .setText(groupData.name)
        holder.itemView.setOnClickListener { onGroupClick(this@WxCleanImageDetailGroupItem, holder, adapter, it) }
        var animator : ObjectAnimator
        // The arrow rotates from 0 to 180 degrees when expanded and from 180 to 90 otherwise, over
        // 300 ms. It runs on every bind, including rebinds after scrolling.
        if (isExpanded) {
            animator = ObjectAnimator.ofFloat(
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow),
                "rotation",
                0.0f,
                180.0f
            )
        } else {
            animator = ObjectAnimator.ofFloat(
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow),
                "rotation",
                180.0f,
                90.0f
            )
        }

        animator.duration = 300L
        animator.start()

        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).setChecked(groupData.checked)
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group)
            .setText(getCheckStateText())
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group)
            .setOnClickListener { onCheckClick(this@WxCleanImageDetailGroupItem, holder, it) }
    }

    companion object {
        fun onCheckClick(item: WxCleanImageDetailGroupItem, holder: BaseViewHolder, v: View?) {
            val checkbox = v as AppCompatCheckedTextView
            // The new state is the inverse of what the box currently shows; groupData is not
            // consulted.
            var checked = !checkbox.isChecked
            checkbox.setChecked(checked)
            item.groupData.checked = checked
            // Sub item 0 must be the group's WechatVideoGridProvider, or this cast throws.
            val layout = item.getSubItem(0) as WechatVideoGridProvider
            // t grows only when checking: children of size 100 and 250 give 350. Unchecking leaves
            // t at 0, so the group size becomes 0.
            var t = 0L
            for (ff in layout.data.items) {
                val c = ff.item
                c.checked = checked
                if (checked)
                    t += c.size
            }
            item.groupData.size = t
            holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).setText(item.getCheckStateText())
            // Refreshes the nested grid so the child boxes show the new state. A null adapter
            // skips the refresh.
            layout.adapter?.notifyDataSetChanged()
        }

        fun onGroupClick(
            item: WxCleanImageDetailGroupItem,
            holder: BaseViewHolder,
            adapter: BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>,
            v: View?
        ) {
            // Uses the holder's current adapter position, so the click acts on where the row is
            // now, not where it was first bound.
            val position = holder.adapterPosition
            if (item.isExpanded) {
                adapter.collapse(position)
            } else {
                adapter.expand(position)
            }
        }
    }
}
