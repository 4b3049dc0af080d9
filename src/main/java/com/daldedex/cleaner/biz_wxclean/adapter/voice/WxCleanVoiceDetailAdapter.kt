/*
 * Builds the rows of the voice detail list. Type 0 is a header title, type 1 is a collapsible
 * group, and type 2 is a single file row with an icon, name, modified time, size and a check box.
 * Unlike the image and video lists, a group row here has separate listeners on the arrow, the
 * title and the check box. All of them call instance methods on WxCleanGroupItem with the holder
 * and this adapter. A file row shows the values read from its File at bind time, so a change on
 * disk appears on the next bind.
 */
package com.daldedex.cleaner.biz_wxclean.adapter.voice

import android.animation.ObjectAnimator
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R
import java.text.SimpleDateFormat
import app.cleaner.ui.AppContext
import app.cleaner.ui.EmptyClickListeners
import app.cleaner.ui.ImageLoader2
import app.cleaner.ui.WxCleanFileItem
import app.cleaner.ui.WxCleanGroupItem
import app.cleaner.ui.WxCleanVideoDetailHeaderItem

class WxCleanVoiceDetailAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Type 2 maps to the file-row layout rather than a grid, so voice files appear as one row each
     * under their group.
     */
    init {
        addItemType(0, R.layout.item_wx_clean_detail_header)
        addItemType(1, R.layout.item_wx_clean_detail_group)
        addItemType(2, R.layout.item_wx_clean_detail_file)
    }

    /**
     * Each branch casts without checking, so type 2 must only come from WxCleanFileItem,
     * and types 0 and 1 from the header and group items.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        when (holder.itemViewType) {
            0 -> {
                val bean = item as WxCleanVideoDetailHeaderItem
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_header).text =
                    bean.data.title
            }
            1 -> {
                val bean = item as WxCleanGroupItem
                // These fields let the group's click handlers reach the row and adapter. The
                // holder stays current only until RecyclerView reuses it for another position.
                bean.holder = holder
                bean.adapter = this

                // The rotation restarts on every bind: 0 to 180 degrees for an expanded group and
                // 180 to 90 for a collapsed one, over 300 ms.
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

                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).text =
                    bean.data.title
                // The whole row gets no click listener in this branch; only the arrow, title and
                // check box respond.
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow)
                    .setOnClickListener { bean.onArrowClick(holder, this, it) }
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title)
                    .setOnClickListener { bean.onTitleClick(holder, this, it) }

                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).isChecked =
                    bean.data.checked
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).text =
                    bean.checkStateText()
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group)
                    .setOnClickListener { bean.onCheckClick(holder, this, it) }
            }
            2 -> {
                val bean = item as WxCleanFileItem

                ImageLoader2.load(
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_file_icon),
                    bean.data.file.path
                )

                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_title).text =
                    bean.data.file.name
                // A new SimpleDateFormat with the default locale is made for each bind and formats
                // lastModified() in milliseconds. A file that does not exist reports 0, which
                // formats as the epoch in the local time zone.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_summary).text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(bean.data.file.lastModified())
                // The size text comes from AppContext.formatSize of length() with two trailing
                // spaces appended. It is read again from disk on each bind.
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).text =
                    AppContext.formatSize(bean.data.file.length(), true) + "  "
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).isChecked =
                    bean.data.checked

                // The file's check click passes only the view to the item, not the holder or
                // adapter, unlike the group handlers.
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable)
                    .setOnClickListener { bean.onCheckClick(it) }

                // The row is given EmptyClickListeners.INSTANCE instead of being left without a
                // listener, so a row click goes to that shared object.
                holder.itemView.setOnClickListener(EmptyClickListeners.INSTANCE)
            }
        }
    }
}
