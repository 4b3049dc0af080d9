/*
 * Builds the rows of the image detail list. View type 0 is a header showing a title, type 1 is a
 * collapsible group row with an arrow, a title and a check box, and type 2 holds a nested grid of
 * media. The constructor maps each type to a layout, and convert chooses the binding by the
 * holder's view type. It then casts the item to the matching model without checking. Clicks on a
 * group row and on its check box go to static handlers on WxCleanImageDetailGroupItem, which get
 * the bound item and holder.
 */
package com.daldedex.cleaner.biz_wxclean.adapter.image

import android.animation.ObjectAnimator
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R
import app.cleaner.ui.MediaGridAdapter
import app.cleaner.ui.WechatVideoGridProvider
import app.cleaner.ui.WxCleanImageDetailGroupItem
import app.cleaner.ui.WxCleanVideoDetailHeaderItem

class WxCleanImageDetailAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * These numbers must equal the itemType each model reports, or convert casts an item to the
     * wrong class and throws ClassCastException.
     */
    init {
        addItemType(0, R.layout.item_wx_clean_detail_header)
        addItemType(1, R.layout.item_wx_clean_detail_group)
        addItemType(2, R.layout.item_wx_clean_detail_video_grid)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        when (holder.itemViewType) {
            0 -> {
                val bean = item as WxCleanVideoDetailHeaderItem
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_header).text =
                    bean.data.title
            }
            1 -> {
                val bean = item as WxCleanImageDetailGroupItem
                // The item keeps the holder and adapter that last bound it so its handlers can
                // reach the row, but RecyclerView reuses holders, so this holder only stays
                // current until it is rebound to another position.
                bean.holder = holder
                bean.adapter = this

                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).text =
                    bean.groupData.name
                holder.itemView.setOnClickListener { WxCleanImageDetailGroupItem.onGroupClick(bean, holder, this, it) }

                // The arrow animates on every bind, not only when toggled: an expanded group turns
                // from 0 to 180 degrees and a collapsed one from 180 to 90, so scrolling a group
                // back into view replays the turn.
                val animator = if (bean.isExpanded) {
                    ObjectAnimator.ofFloat(
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow),
                        "rotation",
                        0f, 180f
                    )
                } else {
                    ObjectAnimator.ofFloat(
                        holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow),
                        "rotation",
                        180f, 90f
                    )
                }
                animator.duration = 300
                animator.start()

                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).isChecked =
                    bean.groupData.checked
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).text =
                    bean.getCheckStateText()
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group)
                    .setOnClickListener { WxCleanImageDetailGroupItem.onCheckClick(bean, holder, it) }
            }
            2 -> {
                val bean = item as WechatVideoGridProvider
                val context = holder.itemView.context

                val grid = holder.itemView.findViewById<RecyclerView>(R.id.rv_wx_clean_detail_video_grid)
                // Each bind creates a new MediaGridAdapter with four columns per row and stores it
                // on the item, replacing any adapter from an earlier bind.
                bean.adapter = MediaGridAdapter(context)
                grid.layoutManager = GridLayoutManager(context, 4)
                grid.adapter = bean.adapter

                bean.adapter?.setItems(bean.data.items, true)
            }
        }
    }
}
