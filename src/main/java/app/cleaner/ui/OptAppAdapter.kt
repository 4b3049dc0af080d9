/*
 * Binds a mutable list of RubbishGroup entries to a RecyclerView, one row per entry, showing the
 * app name and icon. The caller owns dataSet and must notify the adapter after changing it,
 * because the row count and the rows are read straight from the list.
 */
package app.cleaner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_optimization.R

class OptAppAdapter(private val context: Context, @JvmField val dataSet: MutableList<RubbishGroup>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_opt_app_item, parent, false)
        return AppViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AppViewHolder; any other
        // holder type would throw ClassCastException here.
        val viewHolder = holder as AppViewHolder
        val item = dataSet[position]
        viewHolder.name.text = item.appName
        viewHolder.icon.setImageBitmap(item.icon)
        // An app without an icon shows the system's default app icon.
        if (item.icon == null) viewHolder.icon.setImageResource(android.R.drawable.sym_def_app_icon)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_item_icon)
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
