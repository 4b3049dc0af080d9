/*
 * Fills the home grid card: memory boost, virus, power saving, WeChat, cool-down and empty-file
 * tiles, each with summary text and a companion click handler. Summaries are formatted from string
 * resources through AppUtils.getFormattedString, then partly colored red with ForegroundColorSpan.
 * Boost, power saving and cool-down log an EventTracker event and start a task through
 * CleanTaskLauncher. Each passes a source pair, a last-run time key, a route, three string
 * resources and an integer code. WeChat and empty-file clicks first go through a storage
 * permission request, and the virus tile opens its route through Router. The boost handler reuses
 * getMemoryUsagePercent and highlightText to rewrite the memory tile before launching.
 */
package app.cleaner.ui

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldedex.cleaner.biz_home.R
import java.util.Random

class HomeGridAdapter : BaseDataAdapter<Any?, RecyclerView.ViewHolder>() {
    override fun getViewType(): Int {
        return R.layout.item_home_grid_table
    }

    /**
     * Get current memory usage percentage
     */
    fun getMemoryUsagePercent(): Int {
        val total = AppContext.getTotalMemory()
        val avail = AppContext.getAvailableMemory()
        // Computes (total - available) / total * 100 and truncates it; e.g. total 8000 and
        // available 2000 give 6000 / 8000 * 100 = 75. The 1.0f factor makes the arithmetic
        // floating point, so the ratio is not cut to 0 by integer division.
        return ((total - avail * 1.0f) / total * 100).toInt()
    }

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputed on each bind, so the tile shows memory use at the moment the row is bound.
        val percent = getMemoryUsagePercent()
        val formattedContent = AppUtils.getFormattedString(
            R.string.home_function_boost_summary,
            percent, "%"
        )
        val memContentTextView =
            holder.itemView.findViewById<TextView>(R.id.tv_oneKeyContent)
        memContentTextView.setText(highlightText(formattedContent))
        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_one_key)
            .setOnClickListener { v -> onBoostClick(this@HomeGridAdapter, holder, v) }
        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_virus)
            .setOnClickListener { v -> onVirusClick(this@HomeGridAdapter, v) }

        // Power saving button
        var num = CpuTempReader.processCount
        var strNum = num.toString()
        // A count of zero or below is shown as a fixed text label instead of a number.
        if (num <= 0) {
            strNum = "多个"
        }

        val electricContent =
            holder.itemView.findViewById<TextView>(R.id.tv_electricContent)
        val formattedElectricContent = AppUtils.getFormattedString(
            R.string.tv_home_function_save_power_summary,
            strNum
        )
        // The red span starts at index 0 and covers strNum.length + 1 characters; e.g. "12" colors
        // indices 0 to 2. It lines up with the number only when the formatted text begins with it.
        val strNumColorCount = strNum.length + 1
        val electricSpannableString = SpannableString(formattedElectricContent)
        electricSpannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            strNumColorCount,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        electricContent.setText(electricSpannableString)
        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_electric)
            .setOnClickListener { v -> onPowerSaveClick(this@HomeGridAdapter, v) }

        // Clean WeChat button
        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_wechat)
            .setOnClickListener { v -> onWechatClick(this@HomeGridAdapter, v) }

        // Cool down button
        val temp = (Random().nextFloat() * 2 + 1).toString()
        // nextFloat is in [0, 1), so temp is about 1 to 3 and its string starts with one digit and
        // a dot. The first three characters keep one decimal, e.g. "2.4837" becomes "2.4".
        val strTemp = temp.substring(0, 3)
        val cool_downContent =
            holder.itemView.findViewById<TextView>(R.id.tv_cool_downContent)

        val formattedCoolDownContent = AppUtils.getFormattedString(
            R.string.home_function_cool_down_summary,
            strTemp, "C"
        )
        // The span starts at index 5 and covers strTemp.length + 1 characters, i.e. indices 5 to 8
        // for a three-character value such as "2.4".
        val strNumColorCountTemp = strTemp.length + 1
        val coolDownSpannableString = SpannableString(formattedCoolDownContent)
        coolDownSpannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            5,
            5 + strNumColorCountTemp,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        cool_downContent.setText(coolDownSpannableString)
        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_cool_down)
            .setOnClickListener { v -> onCoolDownClick(this@HomeGridAdapter, v) }

        // Empty file button
        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_empty_file)
            .setOnClickListener { v -> onEmptyFileClick(v) }
    }

    /**
     * Highlight text with red color
     */
    fun highlightText(content: String): CharSequence {
        // Colors everything from index 5 to the end. The content must be at least 5 characters
        // long, or setSpan throws IndexOutOfBoundsException.
        val memContentSpannableString = SpannableString(content)
        memContentSpannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            5,
            content.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return memContentSpannableString
    }


    /**
     * Start WeChat cleanup
     */
    fun startWxClean() {
        EventTracker.get().track("wx_clean_btn", "main_page")
        CleanTaskLauncher.launch(
            "main_page",
            "main_clean_card",
            "key_last_wx_clean_time",
            "/wxclean/scan",
            R.string.wx_clean_title,
            R.string.wxclean_result_clean_title,
            R.string.wxclean_result_clean_summary,
            4
        )
    }

    companion object {
        fun onPowerSaveClick(adapter: HomeGridAdapter, v: View?) {
            EventTracker.get().track("power_save_btn", "main_page")
            // The trailing integer differs per task in this class: 7 here, 3 for cool-down, 1 for
            // boost and 4 for WeChat.
            CleanTaskLauncher.launch(
                "main_page",
                "main_clean_card",
                "key_last_save_power_time",
                "/save_power/save_power",
                R.string.powersave_title,
                R.string.save_power_result_clean_title,
                R.string.save_power_result_clean_summary,
                7
            )
        }

        fun onCoolDownClick(adapter: HomeGridAdapter, v: View?) {
            EventTracker.get().track("cooldown_btn", "main_page")
            CleanTaskLauncher.launch(
                "main_page",
                "main_clean_card",
                "key_last_cool_down_time",
                "/cool_down/cool_down",
                R.string.cooldown_title,
                R.string.cool_down_result_clean_title,
                R.string.cool_down_result_clean_summary,
                3
            )
        }

        fun onWechatClick(adapter: HomeGridAdapter, v: View) {
            val context = v.context
            // The cast requires an Activity context. WechatClickListener receives the adapter
            // rather than the view.
            AppUtils.requestStoragePermission(
                context as Activity,
                WechatClickListener(adapter),
                "main_page",
                "main_clean_card"
            )
        }

        fun onEmptyFileClick(v: View) {
            val context = v.context
            AppUtils.requestStoragePermission(
                context as Activity, EmptySpaceOpener(v),
                "main_page",
                "main_tools"
            )
        }

        fun onVirusClick(adapter: HomeGridAdapter, v: View?) {
            EventTracker.get().track("virus_btn", "main_page")
            // Unlike the other tiles, it opens the antivirus route directly through Router, using
            // the context from AppContext and -1 as the last argument.
            Router.startActivity(
                AppContext.getContext(),
                BaseActivity.buildSource("main_page", "main_clean_card"),
                "/antivirus/scan", -1
            )
        }

        fun onBoostClick(adapter: HomeGridAdapter, holder: RecyclerView.ViewHolder, v: View?) {
            EventTracker.get().track("boost_btn", "main_page")
            // update content
            val lastBoostTime: Long = KeyValueStore.getLong("key_last_boost_time", 0L)
            val now = System.currentTimeMillis()
            // The tile is rewritten only when no boost time is stored (0) or more than 5 * 60 *
            // 1000 = 300000 ms have passed since it. E.g. a stored 1,000,000 with now at 1,250,000
            // is inside the window, so the text stays unchanged.
            if (lastBoostTime == 0L || now > lastBoostTime + 5 * 60 * 1000) {
                val percent = adapter.getMemoryUsagePercent()
                val releasedPercent = AppUtils.randomBetween(20, 6)
                // Shows current usage minus the value from AppUtils.randomBetween(20, 6); e.g. 75
                // minus a returned 12 shows 63.
                val releasedPercent2 = percent - releasedPercent
                val formattedContent = AppUtils.getFormattedString(
                    R.string.home_function_boost_summary,
                    releasedPercent2, "%"
                )
                val memContentTextView: TextView =
                    holder.itemView.findViewById(R.id.tv_oneKeyContent)
                memContentTextView.setText(adapter.highlightText(formattedContent))
            }
            // The launch runs whether or not the text was updated. It passes key_last_boost_time,
            // the same key read above.
            CleanTaskLauncher.launch(
                "main_page",
                "main_clean_card",
                "key_last_boost_time",
                "/boost/boost",
                R.string.boost_title,
                R.string.boost_result_clean_title,
                R.string.boost_result_clean_summary,
                1
            )
        }
    }
}
