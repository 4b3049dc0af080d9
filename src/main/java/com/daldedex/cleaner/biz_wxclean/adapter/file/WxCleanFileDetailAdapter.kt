/*
 * Binds a three-kind detail list: header rows show a title, group rows show a title, an arrow and
 * a check state, and file rows show an icon, a name, a modification time and a size with a
 * checkbox. Group clicks on the arrow, the title and the checkbox go to the toggle helpers with
 * the group, its holder and this adapter. File rows route the checkbox to toggleFileChecked and a
 * tap on the row to openFile. Listeners are set again on every bind, so each one refers to the
 * item currently shown in that recycled holder.
 */
package com.daldedex.cleaner.biz_wxclean.adapter.file

import android.animation.ObjectAnimator
import android.view.View

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R

import java.text.SimpleDateFormat

import app.cleaner.ui.AppContext
import app.cleaner.ui.ImageLoader2
import app.cleaner.ui.WxCleanVideoDetailHeaderItem
import app.cleaner.ui.WxFileItem
import app.cleaner.ui.WxGroupItem
import app.cleaner.ui.onCheckboxClick
import app.cleaner.ui.openFile
import app.cleaner.ui.toggleFileChecked
import app.cleaner.ui.toggleOnArrowClick
import app.cleaner.ui.toggleOnTitleClick

class WxCleanFileDetailAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_wx_clean_detail_header)
        addItemType(1, R.layout.item_wx_clean_detail_group)
        addItemType(2, R.layout.item_wx_clean_detail_file)
    }

    public override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        // Dispatches on the view type registered in init, and each branch casts the item to its
        // class; an item whose type id does not match that class throws a ClassCastException.
        when (holder.itemViewType) {
            0 -> {
                val header = item as WxCleanVideoDetailHeaderItem
                val headerData = header.data
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_header).text =
                    header.data.title
            }

            1 -> {
                val group = item as WxGroupItem
                // The group keeps the holder and adapter from its latest bind, so after recycling
                // it refers to whichever holder last showed it.
                group.holder = holder
                group.adapter = this
                // The arrow animation restarts on every bind: expanded groups turn from 0 to 180
                // degrees, and collapsed ones from 180 to 90, over 300 ms.
                val rotationAnimator: ObjectAnimator =
                    if (group.isExpanded()) ObjectAnimator.ofFloat(
                        holder.itemView.findViewById<AppCompatImageView?>(
                            R.id.iv_wx_clean_detail_group_arrow
                        ), "rotation", 0f, 180f
                    )
                    else ObjectAnimator.ofFloat(
                        holder.itemView.findViewById<AppCompatImageView?>(
                            R.id.iv_wx_clean_detail_group_arrow
                        ), "rotation", 180f, 90f
                    )
                rotationAnimator.setDuration(300)
                rotationAnimator.start()
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title).text =
                    group.data.title
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_group_arrow)
                    .setOnClickListener(View.OnClickListener { view: View? ->
                        toggleOnArrowClick(
                            group,
                            holder,
                            this,
                            view
                        )
                    })
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_group_title)
                    .setOnClickListener(View.OnClickListener { view: View? ->
                        toggleOnTitleClick(
                            group,
                            holder,
                            this,
                            view
                        )
                    })
                // The checked state comes from the group's data, while the label text comes from
                // getCheckStateText.
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).isChecked =
                    group.data.checked
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).text =
                    group.getCheckStateText()
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group)
                    .setOnClickListener(View.OnClickListener { view: View? ->
                        onCheckboxClick(
                            group,
                            holder,
                            this,
                            view
                        )
                    })
            }

            2 -> {
                val fileItem = item as WxFileItem
                // The icon is loaded from the file's path, so rows of the same file show the same
                // image.
                ImageLoader2.load(
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_file_icon),
                    fileItem.data.file.path
                )
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_title).text =
                    fileItem.data.file.name
                // A new formatter in the default locale and time zone is built per bind;
                // File.lastModified returns 0 for a missing file, which shows as the epoch date.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_summary).text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm").format(fileItem.data.file.lastModified())
                // The size text ends in two spaces; File.length returns 0 for a missing file, so
                // that row shows a zero size.
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).text =
                    AppContext.formatSize(fileItem.data.file.length(), true) + "  "
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).isChecked =
                    fileItem.data.checked
                // A checkbox tap toggles only this file, while a tap elsewhere on the row opens it
                // through openFile.
                holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable)
                    .setOnClickListener(View.OnClickListener { v: View? ->
                        toggleFileChecked(
                            fileItem,
                            v
                        )
                    })
                holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                    openFile(
                        fileItem,
                        v
                    )
                })
            }
        }
    }
}
