/*
 * Binds one image in the cleanup detail grid: bind shows its formatted size and check state and
 * sets the click handler, then postBind loads the picture from the file path. A click flips the
 * item's check box and checked flag. If the parent group has been bound, the click also recomputes
 * the group's all-checked state and selected size from every child in the group's first sub item.
 */
package app.cleaner.ui

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.shehuan.niv.NiceImageView
import com.daldedex.cleaner.biz_wxclean.R

internal class WxCleanImageItemProvider(val item: WxCleanImageDetailModel) : BaseDataAdapter<WxCleanImageDetailModel?, RecyclerView.ViewHolder>(item) {

    fun postBind(holder: RecyclerView.ViewHolder) {
        // Image loading runs in postBind, apart from the text and check state set in bind.
        AppUtils.loadImage(holder.itemView.findViewById<View>(R.id.iv_item_wx_clean_detail_video) as NiceImageView, item.filePath)
    }

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // postBind below still runs when data is null, so the image loads even with no size text
        // or click handler.
        if (data != null) {
            (holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).text = AppContext.formatSize(data!!.size, true) + "  "
            (holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).isChecked = item.checked
            holder.itemView.setOnClickListener { v -> onItemClick(holder, this, v) }
        }
        postBind(holder)
    }

    override fun getViewType(): Int = R.layout.item_wx_clean_detail_video

    override fun getSpanSize(): Int = 1

    companion object {
        fun onItemClick(holder: RecyclerView.ViewHolder, provider: WxCleanImageItemProvider, view: View?) {
            // The new state is the inverse of what the box shows, not of item.checked.
            val check = !(holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).isChecked
            (holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).isChecked = check

            provider.item.checked = check
            val group = provider.item.parent
            // Sync the group's check box and selected size with its children
            if (group.holder != null && group.adapter != null) {
                val gridItem = group.getSubItem(0) as WechatVideoGridProvider
                // Example: children of sizes 10, 20 and 30 with only the first and last checked
                // give size 40 and allChecked false; the group box is then cleared and its text
                // shows 40.
                var allChecked = true
                var size: Long = 0
                for (child in gridItem.data.items) {
                    if (child.item.checked) {
                        size += child.item.size
                    } else {
                        allChecked = false
                    }
                }
                (group.holder!!.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).isChecked = allChecked
                group.groupData.checked = allChecked
                group.groupData.size = size
                (group.holder!!.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).text = group.getCheckStateText()
            }
        }
    }
}
