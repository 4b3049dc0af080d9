/*
 * Binds one file row of an expandable cleaning list and keeps its parent group row in step when
 * the file's check box is toggled. convert fills the icon, name, modified time, size and check
 * state from WxCleanFileData. A check click flips data.checked. Then, if the group row has been
 * bound, it recounts all sibling files to set the group's checked flag, selected byte total and
 * label.
 */
package app.cleaner.ui

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R
import java.text.SimpleDateFormat

class WxCleanFileItem(val data: WxCleanFileData) : MultiItemBinder {

    override fun convert(holder: BaseViewHolder, adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>) {
        ImageLoader2.load(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_file_icon), data.file.path)
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_title).text = data.file.name
        // The pattern yyyy-MM-dd HH:mm uses the default locale and time zone, so seconds are
        // dropped.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_summary).text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(data.file.lastModified())
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).text = AppContext.formatSize(data.file.length(), true) + "  "
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).isChecked = data.checked
        holder.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).setOnClickListener { v -> onCheckClick(v) }
        holder.itemView.setOnClickListener { }
    }

    fun onCheckClick(v: View?) {
        v as AppCompatCheckedTextView
        // The new state negates data.checked, not the view's own state, and the view's state is
        // then copied back into the data.
        v.isChecked = !data.checked
        data.checked = v.isChecked
        // 判断 group 的选中状态
        if (data.group.holder != null && data.group.adapter != null) {
            var all = true
            var selectTotal = 0L
            // Every sub item must be a WxCleanFileItem or the cast throws. Example: files of 1 MB
            // and 3 MB with only the first checked give all = false and selectTotal = 1 MB.
            data.group.subItems.forEach {
                it as WxCleanFileItem
                if (it.data.checked) {
                    selectTotal += it.data.file.length()
                } else {
                    all = false
                }
            }
            // The group row is updated in place through its saved holder instead of notifying the
            // adapter.
            data.group.holder!!.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).isChecked = all
            data.group.data.checked = all
            data.group.data.size = selectTotal
            data.group.holder!!.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).text = data.group.checkStateText()
        }
    }

    override fun getItemType(): Int {
        return 2
    }
}
