/*
 * Binds a single tool row whose eight buttons each open a feature. The layout id serves as both
 * the view type and the layout inflated by onCreateView, and bind wires every button to one
 * private open method. Four of those methods call CleanTaskLauncher.launch with a last-time key, a
 * route, title and result strings and a number. Virus scan goes straight to Router, and garbage,
 * Wx clean and short video hand an action to AppUtils.requestStoragePermission. Every path passes
 * main_page and main_tools as its source pair.
 */
package app.cleaner.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_home.R

class ToolGroupProvider(data: ToolGroupEntity) : BaseDataAdapter<ToolGroupEntity, RecyclerView.ViewHolder>(data) {

    /**
     * The same id is inflated in onCreateView, so the view type and the layout stay in step.
     */
    override fun getViewType(): Int {
        return R.layout.tool_item_space_opt
    }

    override fun onCreateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(getViewType(), parent, false)
    }

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set on every bind rather than at creation, so a recycled row always ends
        // up with these handlers. Each lambda passes the clicked button so the handlers can reach
        // its context.
        holder.itemView.apply {
            findViewById<LinearLayout>(R.id.tool_group_btn_optim).setOnClickListener { openOptimization(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_virus).setOnClickListener { openVirusScan(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_garbage).setOnClickListener { openGarbageClean(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_wx).setOnClickListener { openWxClean(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_cool).setOnClickListener { openCoolDown(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_power).setOnClickListener { openPowerSave(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_boost).setOnClickListener { openBoost(it) }
            findViewById<LinearLayout>(R.id.tool_group_btn_short_video).setOnClickListener { openShortVideo(it) }
        }
    }

    private fun openOptimization(view: View) {
        // The view goes unused here, and CleanTaskLauncher.launch gets no context. Optimization
        // passes null for the result summary where the other launches pass a summary string.
        CleanTaskLauncher.launch(
            "main_page",
            "main_tools",
            "key_last_optimization_time",
            "/optimization/optimization",
            R.string.optimization_title,
            R.string.optimazation_result_clean_title,
            null,
            2
        )
    }

    /**
     * Virus scan goes straight through Router with -1 rather than through CleanTaskLauncher, so it
     * gets no last-time key or result strings.
     */
    private fun openVirusScan(view: View) {
        Router.startActivity(
            view.context,
            BaseActivity.buildSource("main_page", "main_tools"),
            "/antivirus/scan",
            -1
        )
    }

    private fun openGarbageClean(view: View) {
        // view.context must be an Activity or this cast throws ClassCastException; the same holds
        // for the Wx clean and short-video handlers.
        AppUtils.requestStoragePermission(
            view.context as Activity,
            GarbageCleanAction(view),
            "main_page",
            "main_tools"
        )
    }

    private fun openWxClean(view: View) {
        AppUtils.requestStoragePermission(
            view.context as Activity,
            WxCleanAction(view),
            "main_page",
            "main_tools"
        )
    }

    private fun openCoolDown(view: View) {
        CleanTaskLauncher.launch(
            "main_page",
            "main_tools",
            "key_last_cool_down_time",
            "/cool_down/cool_down",
            R.string.cooldown_title,
            R.string.cool_down_result_clean_title,
            R.string.cool_down_result_clean_summary,
            3
        )
    }

    private fun openPowerSave(view: View) {
        CleanTaskLauncher.launch(
            "main_page",
            "main_tools",
            "key_last_save_power_time",
            "/save_power/save_power",
            R.string.powersave_title,
            R.string.save_power_result_clean_title,
            R.string.save_power_result_clean_summary,
            7
        )
    }

    private fun openBoost(view: View) {
        CleanTaskLauncher.launch(
            "main_page",
            "main_tools",
            "key_last_boost_time",
            "/boost/boost",
            R.string.boost_title,
            R.string.boost_result_clean_title,
            R.string.boost_result_clean_summary,
            1
        )
    }
    private fun openShortVideo(view: View) {
        AppUtils.requestStoragePermission(
            view.context as Activity,
            ShortVideoScanLauncher(view),
            "main_page",
            "main_tools"
        )
    }
}
