/*
 * Builds the rows of the video detail list. Type 0 is a header title, type 1 is a group row with
 * an arrow, a title and a check box, and type 2 is a nested four-column media grid. Layouts are
 * registered per type in the constructor, and convert casts each item by the holder's view type
 * with no check. A click on a group row calls onTitleClick on the item itself. A click on its
 * check box goes to the static WxCleanVideoDetailGroupItem.onCheckChanged.
 */
package com.daldedex.cleaner.biz_wxclean.adapter.video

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
import app.cleaner.ui.WxCleanVideoDetailGridItem
import app.cleaner.ui.WxCleanVideoDetailGroupItem
import app.cleaner.ui.WxCleanVideoDetailHeaderItem

class WxCleanVideoDetailAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * A model whose itemType does not match its class here makes the cast in convert throw
     * ClassCastException.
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
                val bean = item as WxCleanVideoDetailGroupItem
                // Holders are recycled, so the holder stored on the item is only valid until
                // RecyclerView binds it to a different position.
                bean.holder = holder
                bean.adapter = this

                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).text =
                    bean.groupData.title
                holder.itemView.setOnClickListener { bean.onTitleClick(holder, this, it) }

                // The animation starts on each bind, so a rebind replays it: 0 to 180 degrees when
                // expanded, 180 to 90 when collapsed, both over 300 ms.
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
                    bean.checkStateText
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group)
                    .setOnClickListener { WxCleanVideoDetailGroupItem.onCheckChanged(bean, holder, it) }
            }
            2 -> {
                val bean = item as WxCleanVideoDetailGridItem
                val context = holder.itemView.context

                val grid = holder.itemView.findViewById<RecyclerView>(R.id.rv_wx_clean_detail_video_grid)
                // A fresh grid adapter is built and stored on the item at every bind. It receives
                // the items from bean.grid rather than from a data field.
                bean.adapter = MediaGridAdapter(context)
                grid.layoutManager = GridLayoutManager(context, 4)
                grid.adapter = bean.adapter

                bean.adapter?.setItems(bean.grid.items, true)
            }
        }
    }
}
