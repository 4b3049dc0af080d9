/*
 * Binds one video in the cleanup detail grid. bind remembers the holder, shows the formatted size
 * and check state, sets the click handler and then schedules the video binding on the thread pool.
 * updateCheckState lets the group header refresh this item's check box after it changes
 * item.checked. A click toggles the item and, once the parent header has been bound, recomputes
 * the header's all-checked state and selected size from every sibling.
 */
package app.cleaner.ui

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_wxclean.R

internal class WxCleanVideoItemProvider(val item: VideoItemData) : BaseDataAdapter<VideoItemData?, RecyclerView.ViewHolder>(item) {

    fun postBind(holder: RecyclerView.ViewHolder) {
        // Binding the video is posted as a priority 0 task rather than done inline in bind.
        ThreadPool.instance.execute(0, BindVideoTask(this, holder))
    }

    /**
     * Last holder bound to this provider; updateCheckState does nothing until bind sets it.
     */
    var holder: RecyclerView.ViewHolder? = null

    fun updateCheckState() {
        if (holder == null) {
            return
        }
        (holder!!.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).isChecked = item.checked
    }

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // Set before updateCheckState below, which returns early while holder is null.
        this.holder = holder
        if (data != null) {
            (holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).text = AppContext.formatSize(data!!.size, true) + "  "
            updateCheckState()
            holder.itemView.setOnClickListener { v -> onItemClick(holder, this, v) }
        }
        // Runs even when data is null, so the video task is scheduled on every bind.
        postBind(holder)
    }

    override fun getViewType(): Int = R.layout.item_wx_clean_detail_video

    override fun getSpanSize(): Int = 1

    companion object {
        fun onItemClick(holder: RecyclerView.ViewHolder, provider: WxCleanVideoItemProvider, view: View?) {
            // The toggle inverts what the box shows; item.checked is then set to match.
            val check = !(holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).isChecked
            (holder.itemView.findViewById<View>(R.id.cb_item_wx_clean_detail_video) as AppCompatCheckedTextView).isChecked = check

            provider.item.checked = check
            val group = provider.item.parent
            // Sync the group's check box and selected size with its children
            if (group.holder != null && group.adapter != null) {
                val gridItem = group.getSubItem(0) as WxCleanVideoDetailGridItem
                var allChecked = true
                var size: Long = 0
                // One unchecked child makes allChecked false. With sizes 4 and 6 both checked, the
                // header is checked and shows 10; unchecking the 6 leaves the header unchecked
                // with 4.
                for (child in gridItem.grid.items) {
                    if (child.item.checked) {
                        size += child.item.size
                    } else {
                        allChecked = false
                    }
                }
                (group.holder!!.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).isChecked = allChecked
                group.groupData.checked = allChecked
                group.groupData.size = size
                (group.holder!!.itemView.findViewById<View>(R.id.cb_wx_clean_detail_group) as AppCompatCheckedTextView).text = group.checkStateText
            }
        }
    }
}
