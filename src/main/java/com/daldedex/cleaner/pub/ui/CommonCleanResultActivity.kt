/*
 * Base result screen shown after a clean task. onCreate reads the module type, titles and ad flag
 * from the intent. It then fills a RecyclerView with a header, suggestion items from
 * ResultAdRegistry and, for result-ad types, a native ad item. Back presses and the nav bar both
 * go through onBackPressed, which may show a cached ad from AdLoaderFactory. hasAd is set from the
 * intent or when that first ad is shown, and it switches back presses to the ad for code (31, 0).
 * Ad codes are built from the type and openType with AppUtils.toCodeString or getCodeString.
 */
package com.daldedex.cleaner.pub.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.ui.AdCloseListener2
import app.cleaner.ui.ItemData
import app.cleaner.ui.AdManager
import app.cleaner.ui.AppContext
import app.cleaner.ui.AppUtils
import app.cleaner.ui.BaseActivity
import app.cleaner.ui.BaseDataAdapter
import app.cleaner.ui.CleanResultAdListener
import app.cleaner.ui.ImageLoader
import app.cleaner.ui.AdLoaderFactory
import app.cleaner.ui.MainCommonItem
import app.cleaner.ui.MediaGridAdapter
import app.cleaner.ui.NativeAd
import app.cleaner.ui.NativeAdItem
import app.cleaner.ui.NavClickListener
import app.cleaner.ui.CleanActionRegistry
import app.cleaner.ui.ResultAdRegistry
import app.cleaner.ui.SceneHeaderData
import app.cleaner.ui.SceneHeaderItem
import com.daldedex.cleaner.pub.R
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager

/**
 * CommonCleanResultActivity provides a common result page for clean functionality in the application
 */
@SuppressLint("LongLogTag")
abstract class CommonCleanResultActivity: BaseActivity() {
    /**
     * Read from key_module_type with default 0. Since 0 is not a result-ad type, a missing extra
     * turns result ads off.
     */
    private var type: Int = 0
    /**
     * Created in onCreate; setSummary called before that does nothing because of the safe call.
     */
    private var header: SceneHeaderItem? = null
    private var hasAd = false

    /**
     * Sets whether the result page has an associated advertisement
     * @param hasAd True if the result page has an advertisement
     */
    fun setHasAd(hasAd: Boolean) {
        this.hasAd = hasAd
    }

    /**
     * Adds ad cache information to an event map for analytics tracking
     * @param eventMap HashMap to store the ad cache information
     */
    override fun putAdCacheInfo(eventMap: HashMap<String, Any>?) {
        // ad_cache_i is 1 when AdLoaderFactory holds a cache for the (type, openType) code.
        // ad_cache_n is 1 when AdManager reports that native code unavailable. A null map throws
        // NullPointerException at the !! below.
        val hasImageAd = if (AdLoaderFactory.hasCache(AppUtils.toCodeString(type, openType))) 1 else 0
        val nativeAdType = AppUtils.getCodeString(type, openType)
        val adAreaUnavailable = if (AdManager.getInstance(AppContext.getContext()).isAdUnavailable(nativeAdType)) 1 else 0
        eventMap!!["ad_cache_i"] = hasImageAd
        eventMap["ad_cache_n"] = adAreaUnavailable
    }

    /**
     * Sets the summary text in the header
     * @param text The summary text to display
     */
    fun setSummary(text: String) {
        header?.setContent(text)
    }

    /**
     * Gets the current type of clean operation
     * @return The type of clean operation
     */
    fun getType(): Int = type

    /**
     * Resolves the result page ad configuration and loads the ad with it
     */
    fun loadAndShowAd(){
        // Uses the fixed code (32, 0) rather than the page type. Nothing is loaded when the
        // registry has no config or the factory returns null, and this method only calls load.
        val toCodeString = AppUtils.toCodeString(32, 0)
        val item = CleanActionRegistry.get(toCodeString).getConfig(toCodeString)
        if(item!=null){
            val imageLoader = AdLoaderFactory.create(item.platform,item.placementId,item.adId)
            imageLoader?.load(toCodeString,this,null)
        }
    }

    /**
     * Determines if result ads should be displayed based on the current clean type
     * @return True if result ads should be shown
     */
    fun shouldShowResultAd(): Boolean =
        (type == 8 || type == 5 || type == 4 ||
                type == 3 || type == 2 || type == 7
                || type == 9 || type == 1
                || type == 6 || type == 11)

    /**
     * Handles the back button press, showing a result ad if appropriate
     */
    override fun onBackPressed() {
        // With no ad shown yet, types 1 to 9 and 11 that have a cached loader mark hasAd and show
        // it with AdCloseListener2. This branch finishes the activity in every case.
        if (!hasAd) {
            if (shouldShowResultAd()) {
                val code = AppUtils.toCodeString(type, openType)
                if (AdLoaderFactory.hasCache(code)) {
                    val adLoader = AdLoaderFactory.getCached(code)
                    if (adLoader != null) {
                        setHasAd(true)
                        adLoader.show(this, AdCloseListener2(this))
                    }
                }
            }
            finish()
            return
        }
        // Once hasAd is true, the fixed (31, 0) code is used. The activity finishes here only when
        // that ad is missing, and it is not finished here while the ad shows with
        // CleanResultAdListener.
        val code = AppUtils.toCodeString(31, 0)
        if (!AdLoaderFactory.hasCache(code)) {
            finish()
            return
        }
        val adLoader = AdLoaderFactory.getCached(code)
        if (adLoader != null) {
            adLoader.show(this, CleanResultAdListener(this))
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so type and hasAd are already set when the base
        // class runs.
        type = intent.getIntExtra("key_module_type", 0)
        var navTitle: String? = intent.getStringExtra("common_clean_result_arg_nav_title")
        var title: String? = intent.getStringExtra("common_clean_result_arg_title")
        var summary: String? = intent.getStringExtra("common_clean_result_arg_summary")
        hasAd = intent.getBooleanExtra("common_clean_result_has_ad", false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_clean_result)
        if (debug) {
            Log.d(TAG, "type: $type")
        }
        if (!TextUtils.isEmpty(navTitle)) {
            findViewById<TextView>(R.id.tv_nav_bar).text = navTitle
        }
        findViewById<RelativeLayout>(R.id.nav_bar).setOnClickListener {onNavBarClick(this,it)}
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.common_clean_result_content)
        }
        if (TextUtils.isEmpty(summary)) {
            summary = ""
        }
        // Caps suggestion items at 2, or at 1 when openType is 1. That case also gives layout_root
        // 100 dp top and bottom margins, and its cast requires FrameLayout params.
        var adCount = 2
        if (openType == 1) {
            adCount = 1
            var layoutParams = findViewById<RelativeLayout>(R.id.layout_root).layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = AppUtils.dpToPx(100F)
            layoutParams.bottomMargin = layoutParams.topMargin
            findViewById<RelativeLayout>(R.id.layout_root).layoutParams = layoutParams
        }
        // Initialize RecyclerView
        var recyclerView: RecyclerView = findViewById(R.id.rv_clean_result)
        recyclerView.setLayoutManager(RecyclerViewNoBugLinearLayoutManager(applicationContext))
        var adapter: MediaGridAdapter = MediaGridAdapter(applicationContext)
        findViewById<RecyclerView>(R.id.rv_clean_result).setAdapter(adapter)
        val items: MutableList<BaseDataAdapter<*, *>> = ArrayList()
        // Both !! are safe here because empty or missing title and summary were replaced above.
        header = SceneHeaderItem(SceneHeaderData(title!!, summary!!))
        items.add(header!!)
        adapter.addAll(items, true)
        // Add result page items from the registry
        var adRegistry = ResultAdRegistry.INSTANCE
        var activeTab = type
        // Walks registry slots in order and stops at slot 102. Within a group, only the first item
        // whose type differs from the page type and that passes the availability test is marked
        // selected and inserted, so each group adds at most one item.
        outer@ for ((slotId, group) in adRegistry.getSlots()) {
            if (slotId == 102) {
                break
            }
            else if (group.items != null && group.items!!.size > 0) {
                var first: Int = group.items!!.size
                var visibleAdCount = 0
                for (i in 0..<group.items!!.size) {
                    // With adCount 1, the index after a pick meets this check and ends the whole
                    // scan, not just the current group.
                    if (visibleAdCount == adCount) {
                        break@outer
                    }
                    var item: ItemData = group.items!!.get(i)
                    if (visibleAdCount < 1 && activeTab != item.type && (item.isAvailable() || first - i <= visibleAdCount)) {
                        item.selected = true
                        var adItem: MainCommonItem = adRegistry.createItem(item.type, "results_page_item")
                        adItem.setData(item)
                        adapter.insertItem(-1, adItem, true)
                        visibleAdCount++
                    }
                }
            }
        }
        adapter.setNavListener(NavClickListener(this))
        // A native ad item is added only for result-ad types, and only when AdManager returns an
        // ad for the code.
        if (shouldShowResultAd()) {
            val nativeAdType = AppUtils.getCodeString(type, openType)
            val nativeAd: NativeAd? = AdManager.getInstance(AppContext.getContext()).getNativeAd(nativeAdType)
            if (nativeAd != null) {
                adapter.insertItem(-1, NativeAdItem(nativeAd, this, nativeAdType), true)
            }
        }
        if (debug) {
            Log.d(TAG, "openType:$openType")
        }
    }

    override fun onAdClosed() {
    }

    companion object {
        private const val TAG = "CommonCleanResultActivity"
        /**
         * Logging switch, off by default; TAG is used only when it is set.
         */
        var debug = false

        /**
         * The nav bar reuses the back-press path, so it shows the same ads before closing.
         */
        fun onNavBarClick(activity: CommonCleanResultActivity,view: View){
            activity.onBackPressed()
        }
    }

    override fun getPageName(): String = "common_clean_result_page"
}
