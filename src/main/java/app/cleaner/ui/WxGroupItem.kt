/*
 * Represents a group header in the Wx clean detail list: an expandable level-0 item whose
 * sub-items are WxFileItem rows. convert records the holder and adapter for toggleFileChecked,
 * plays the arrow animation, and binds the title and the checkbox with its size label. Arrow and
 * title clicks expand or collapse the group at its current adapter position. A checkbox click sets
 * every file in the group to the new state, recomputes the selected size and redraws the whole
 * list.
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

class WxGroupItem(val data: WxGroupData) : AbstractExpandableItem<MultiItemEntity?>(), MultiItemBinder {

    var holder: BaseViewHolder? = null

    var adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>? = null

    override fun convert(
        holder: BaseViewHolder,
        adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
    ) {
        // Holder and adapter are kept so toggleFileChecked can refresh this group's checkbox;
        // until the first bind, or once the holder is rebound to another group, the holder is null
        // and file toggles skip the group update.
        adapter.data.forEach { if (it is WxGroupItem && it !== this && it.holder === holder) it.holder = null }
        this.holder = holder
        this.adapter = adapter

        // The animation starts on every bind, including rebinds from notifyDataSetChanged. It ends
        // at 180 degrees when expanded and at 90 degrees when collapsed.
        val animatorArrow = if (isExpanded) {
            ObjectAnimator.ofFloat(
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow),
                "rotation",
                0.0f,
                180.0f
            )
        } else {
            ObjectAnimator.ofFloat(
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow),
                "rotation",
                180.0f,
                90.0f
            )
        }
        animatorArrow.duration = 300
        animatorArrow.start()

        holder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).text = data.title

            // 展开/折叠箭头
            findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow)
                .setOnClickListener { toggleOnArrowClick(this@WxGroupItem, holder, adapter, it) }

            // 展开/折叠标题
            findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title)
                .setOnClickListener { toggleOnTitleClick(this@WxGroupItem, holder, adapter, it) }

            // 选中/取消选中大小
            findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).apply {
                isChecked = data.checked
                text = getCheckStateText()
                setOnClickListener { onCheckboxClick(this@WxGroupItem, holder, adapter, it) }
            }
        }
    }

    /**
     * Called here, by toggleFileChecked and by onCheckboxClick, so it must run after data.size is
     * updated; the two trailing spaces pad the label.
     */
    fun getCheckStateText(): String {
        return AppUtils.getFormattedString(
            R.string.wx_clean_detail_group_check_state,
            AppContext.formatSize(data.size, true)
        ) + "  "
    }

    override fun getItemType(): Int {
        return 1
    }

    override fun getLevel(): Int {
        return 0
    }
}

// The click handlers, called from WxCleanFileDetailAdapter too.
internal fun toggleOnArrowClick(
    item: WxGroupItem,
    holder: BaseViewHolder,
    adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>,
    view: View?
) {
    // adapterPosition is read at click time rather than captured at bind, because expanding or
    // collapsing groups above shifts this header's position.
    val position = holder.adapterPosition
    if (item.isExpanded) {
        adapter.collapse(position)
    } else {
        adapter.expand(position)
    }
}

internal fun toggleOnTitleClick(
    item: WxGroupItem,
    holder: BaseViewHolder,
    adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>,
    view: View?
) {
    // Same logic as toggleOnArrowClick, so the arrow and the title behave identically.
    val position = holder.adapterPosition
    if (item.isExpanded) {
        adapter.collapse(position)
    } else {
        adapter.expand(position)
    }
}

internal fun onCheckboxClick(
    item: WxGroupItem,
    holder: BaseViewHolder,
    adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>,
    view: View?
) {
    val checkBox = view as AppCompatCheckedTextView
    // The new state is the inverse of the box as shown, which convert set from data.checked.
    val check = checkBox.isChecked.not()

    checkBox.isChecked = check
    item.data.checked = check

    var checkedSize = 0L
    item.subItems.forEach { subItem ->
        val file = (subItem as WxFileItem).data
        file.checked = check
        // Size counts only when checking. Files of 100 and 300 bytes give 400 when checked and 0
        // when unchecked.
        if (check) {
            checkedSize += file.file.length()
        }
    }

    // 统计选中总大小
    item.data.size = checkedSize
    holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).apply {
        text = item.getCheckStateText()
    }
    // notifyDataSetChanged rebinds visible file rows so their boxes show the new state. It also
    // rebinds group headers, which restarts their arrow animations.
    adapter.notifyDataSetChanged()
}
