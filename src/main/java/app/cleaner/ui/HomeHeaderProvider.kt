/*
 * Wires the home header's one-key clean button: bind keeps the view holder, and refreshButton and
 * updateTotalSize later reach the button through it, returning early until the first bind. A click
 * logs an event and requests storage permission, passing a new CleanHomeFragment.
 */
package app.cleaner.ui

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_home.R
import com.daldedex.cleaner.biz_home.widget.OneKeyCircleBtnView

internal class HomeHeaderProvider : BaseDataAdapter<Any?, RecyclerView.ViewHolder>() {

    var headerHolder: RecyclerView.ViewHolder? = null

    override fun getViewType(): Int = R.layout.item_home_header

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // Kept so later size and rescan updates can find the button.
        headerHolder = holder


        (holder.itemView.findViewById<View>(R.id.one_key_circle) as OneKeyCircleBtnView).setCleanClickListener { v: View -> onCleanClick(v) }
    }

    fun refreshButton() {
        if (headerHolder == null) {
            return
        }
        (headerHolder!!.itemView.findViewById<View>(R.id.one_key_circle) as OneKeyCircleBtnView).showRescan()
    }

    fun updateTotalSize(totalSize: Long) {
        if (headerHolder == null) {
            return
        }
        (headerHolder!!.itemView.findViewById<View>(R.id.one_key_circle) as OneKeyCircleBtnView).setTotalSize(totalSize)
        // 30 * 0x100000 is 31,457,280, so cleaning starts only for totals above that; an equal or
        // smaller total only updates the shown size.
        if (totalSize > 30 * 0x100000) {
            (headerHolder!!.itemView.findViewById<View>(R.id.one_key_circle) as OneKeyCircleBtnView).startCleaning()
        }
    }

    fun release() {

    }

    companion object {
        fun onCleanClick(view: View?) {
            EventTracker.getInstance().onEvent("garbage_clean_btn", "main_page")
            AppUtils.requestStoragePermission(view!!.context as Activity, CleanHomeFragment(), "main_page", "main_clean_head")
        }
    }
}
