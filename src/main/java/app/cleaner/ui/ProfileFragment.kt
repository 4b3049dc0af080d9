/*
 * Fills a profile screen with device facts and wires its rows to other screens and cleaning tasks.
 * On view creation it writes these values straight into TextViews: maker and model, installed app
 * count, battery percent, RAM use and days since first start. It then starts a background thread
 * for the CPU temperature while that label shows placeholder text. The thread reads the value, and
 * a main-looper Handler posts it to showCpuTemp, which writes it only if the view still exists.
 * Each click handler either routes to a path through Router or hands CleanTaskLauncher a source
 * pair, a key string, a route, three string ids and an int.
 */
package app.cleaner.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daldedex.cleaner.biz_home.R

class ProfileFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.profile_my_phone).text = Build.MANUFACTURER + "  " + DeviceInfo.getModel()
        requireView().findViewById<TextView>(R.id.profile_app_size_content).text = AppContext.getInstalledApps().size.toString()
        requireView().findViewById<TextView>(R.id.profile_electricity_content).text = getBatteryLevel().toString() + "%"
        val totalMemory = AppContext.getTotalMemory()
        val availableMemory = AppContext.getAvailableMemory()
        // The 1.0f makes the arithmetic float so the ratio does not truncate to 0; for example
        // 8000 total and 2000 available give 6000 / 8000 * 100 = 75, shown as 75%.
        requireView().findViewById<TextView>(R.id.profile_ram_content).text =
            ((totalMemory - availableMemory * 1.0f) / totalMemory * 100).toInt().toString() + "%"
        // The placeholder stays until loadCpuTemp's result is posted back; the read runs on a new
        // thread so it stays off the main thread.
        requireView().findViewById<TextView>(R.id.profile_cpu_content).text = "获取中"
        Thread { loadCpuTemp(this) }.start()

        // Takes the absolute value of TimeUtils' count of 86400000 ms (one-day) intervals since
        // the first start time, plus one so the first day reads 1; a count of 0 shows "1天".
        requireView().findViewById<TextView>(R.id.profile_day_planet).text = (Math.abs(
            TimeUtils.intervalsSince(
                AppPrefs.getFirstStartTime(),
                86400000
            )
        ) + 1).toString() + "天"

        // Both row buttons route through Router with the same main_page/main_my source and differ
        // only in the target path.
        requireView().findViewById<RelativeLayout>(R.id.profile_btn_problem).setOnClickListener { v ->
            Router.startActivity(
                context,
                BaseActivity.buildSource("main_page", "main_my"),
                "/home/feedback",
                -1
            )
        }
        requireView().findViewById<RelativeLayout>(R.id.profile_btn_setting).setOnClickListener { v ->
            Router.startActivity(
                context,
                BaseActivity.buildSource("main_page", "main_my"),
                "/home/setting",
                -1
            )
        }
        // Every card below passes the same source pair to CleanTaskLauncher, plus its own key
        // string, route, title and result string ids and a trailing int; only these arguments
        // differ between cards.
        requireView().findViewById<LinearLayout>(R.id.profile_cooldown_view).setOnClickListener {
            CleanTaskLauncher.launch(
                "main_page",
                "main_my",
                "key_last_cool_down_time",
                "/cool_down/cool_down",
                R.string.cooldown_title,
                R.string.cool_down_result_clean_title,
                R.string.cool_down_result_clean_summary,
                3
            )
        }
        requireView().findViewById<LinearLayout>(R.id.profile_boost_view).setOnClickListener {
            CleanTaskLauncher.launch(
                "main_page",
                "main_my",
                "key_last_boost_time",
                "/boost/boost",
                R.string.boost_title,
                R.string.boost_result_clean_title,
                R.string.boost_result_clean_summary,
                1
            )
        }
        requireView().findViewById<LinearLayout>(R.id.profile_power_view).setOnClickListener {
            CleanTaskLauncher.launch(
                "main_page",
                "main_my",
                "key_last_save_power_time",
                "/save_power/save_power",
                R.string.powersave_title,
                R.string.save_power_result_clean_title,
                R.string.save_power_result_clean_summary,
                7
            )
        }
        requireView().findViewById<LinearLayout>(R.id.profile_app_install_view).setOnClickListener {
            CleanTaskLauncher.launch(
                "main_page",
                "main_my",
                "null",
                "/app/uninstall",
                R.string.app_uninstall_title,
                R.string.app_uninstall_title,
                R.string.app_uninstall_summary,
                0
            )
        }
    }

    /**
     * Returns 0 if the battery service fails or cannot tell the level, so the label then shows 0%.
     */
    fun getBatteryLevel(): Int {
        try {
            val batteryManager =
                AppContext.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // 获取当前电量。
            val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            // From Android P (targetSdk 28 and up) a capacity the device cannot tell reads
            // Integer.MIN_VALUE rather than 0.
            if (level != Int.MIN_VALUE) {
                return level
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    companion object {
        /**
         * Runs on the worker thread and reaches the fragment only through its parameter. It wraps
         * the reading in a CountValue and posts the display step to the main looper, since
         * TextViews must be changed on the main thread.
         */
        private fun loadCpuTemp(profileFragment: ProfileFragment) {
            val percentCPUTemp = CountValue()
            percentCPUTemp.value = CpuTempReader.readTemperature()
            Handler(Looper.getMainLooper()).post { showCpuTemp(profileFragment, percentCPUTemp) }
        }

        private fun showCpuTemp(profileFragment: ProfileFragment, percentCPUTemp: CountValue) {
            // The write is skipped while the activity is finishing; if the fragment's view has
            // been destroyed, view is null and the safe-call chain does nothing.
            val activity = profileFragment.activity
            if (activity != null && activity.isFinishing) {
                return
            }
            // The value is shown as its toString plus ℃, with no rounding.
            val s = percentCPUTemp.value.toString()
            profileFragment.view?.findViewById<TextView>(R.id.profile_cpu_content)
                ?.text = s + "℃"
        }
    }
}
