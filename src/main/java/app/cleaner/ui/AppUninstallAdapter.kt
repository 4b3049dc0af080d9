/*
 * Lists AppInfo rows in a RecyclerView, each with an icon, name, install time and uninstall
 * button. onCreateViewHolder inflates each row into an AppViewHolder, and onBindViewHolder fills
 * it from one AppInfo and picks the button's look from its uninstalled flag. Button clicks go to
 * an UninstallClickAction built from this adapter, the row position and the item.
 */
package app.cleaner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_filemanager.R

class AppUninstallAdapter(
    private val context: Context,
    private val dataSet: List<AppInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var clickCallback : ClickCallback? = null

    fun setClickCallback(clickCallback : ClickCallback) {
        this.clickCallback = clickCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_app_uninstall_item, parent, false)
        return AppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only AppViewHolder instances.
        val holder = holder as AppViewHolder
        val data = dataSet[position]
        holder.name.setText(data.name)
        holder.icon.setImageBitmap(data.icon)
        holder.installTime.setText(data.installTime)
        // Both branches set every button property because holders are recycled; skipping one would
        // leave the previous row's enabled state, label or colors on this row.
        if (data.uninstalled) {
            holder.uninstallButton.setEnabled(false)
            holder.uninstallButton.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_app_uninstalled_btn_bg))
            holder.uninstallButton.setText("已卸载")
            holder.uninstallButton.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.uninstallButton.setEnabled(true)
            holder.uninstallButton.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_app_uninstall_btn_bg))
            holder.uninstallButton.setText("卸载")
            holder.uninstallButton.setTextColor(context.resources.getColor(R.color.color_main))
        }
        // A fresh listener replaces the previous row's listener on every bind and carries the
        // position and item as of this bind.
        holder.uninstallButton.setOnClickListener(UninstallClickAction(this, position, data))
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        var name: TextView = itemView.findViewById(R.id.tv_app_name)
        var installTime: TextView = itemView.findViewById(R.id.tv_app_install_time)
        var uninstallButton: TextView = itemView.findViewById(R.id.tv_app_uninstall)
    }

    interface ClickCallback {

    }
}
