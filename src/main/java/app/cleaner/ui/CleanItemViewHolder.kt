/*
 * Binds the tool grid row and wires its six tool buttons to the companion handlers. Five handlers
 * ask for storage permission through AppUtils.requestStoragePermission. Each passes a launcher
 * built around the clicked view and the "main_page"/"main_tools" source pair. Uninstall is the
 * only one that goes straight to CleanTaskLauncher without a permission request.
 */
package app.cleaner.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_home.R

class CleanItemViewHolder(cleanInfo: ToolGroupEntity) :
    BaseDataAdapter<ToolGroupEntity?,RecyclerView.ViewHolder>(cleanInfo) {

    override fun getViewType(): Int {
        return R.layout.tool_item_space_one
    }

    /**
     * Inflates with attachToRoot false so the RecyclerView can attach the row itself. The layout
     * id comes from getViewType, so the two stay in step.
     */
    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(getViewType(), parent, false)
    }

    /**
     * Looks each button up by id on every bind and replaces its listener, so a recycled row never
     * keeps an earlier handler.
     */
    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<LinearLayout>(R.id.tool_group_btn_big).setOnClickListener { onBigToolClick(it) }
        holder.itemView.findViewById<LinearLayout>(R.id.tool_group_btn_empty).setOnClickListener { onEmptyToolClick(it) }
        holder.itemView.findViewById<LinearLayout>(R.id.tool_group_btn_redan).setOnClickListener { onRedanToolClick(it) }
        holder.itemView.findViewById<LinearLayout>(R.id.tool_group_btn_small).setOnClickListener { onSmallToolClick(it) }
        holder.itemView.findViewById<LinearLayout>(R.id.tool_group_btn_unapp).setOnClickListener { onUninstallClick(it) }
        holder.itemView.findViewById<LinearLayout>(R.id.tool_group_btn_similar).setOnClickListener { onSimilarToolClick(it) }
    }

    companion object {
        /**
         * The cast needs the view to sit in an Activity context, or it throws ClassCastException.
         * The same holds for every permission-based handler below.
         */
        fun onEmptyToolClick(view: View) {
            val context = view.context
            AppUtils.requestStoragePermission(context as Activity, MainToolsLauncher(view), "main_page", "main_tools")
        }

        fun onRedanToolClick(view: View) {
            val context = view.context
            AppUtils.requestStoragePermission(context as Activity, RedanToolLauncher(view), "main_page", "main_tools")
        }

        fun onSmallToolClick(view: View) {
            val context = view.context
            AppUtils.requestStoragePermission(context as Activity, SpaceFileLauncher(view), "main_page", "main_tools")
        }

        /**
         * Skips the permission step. The title resource is passed twice, and 0 is the trailing
         * integer code.
         */
        fun onUninstallClick(view: View) {
            CleanTaskLauncher.launch(
                "main_page", "main_tools", "null",
                "/app/uninstall", R.string.app_uninstall_title, R.string.app_uninstall_title,
                R.string.app_uninstall_summary, 0
            )
        }

        fun onSimilarToolClick(view: View) {
            val context = view.context
            AppUtils.requestStoragePermission(context as Activity, SimilarToolLauncher(view), "main_page", "main_tools")
        }

        fun onBigToolClick(view: View) {
            val context = view.context
            AppUtils.requestStoragePermission(context as Activity, BigToolLauncher(view), "main_page", "main_tools")
        }
    }
}
