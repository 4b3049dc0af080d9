/*
 * Drives the short-video header from holder creation onward. Creating the holder registers the
 * scan callback and listener, feeds every string from the title array to the header view and then
 * starts the scan. Each reported video is kept in foundVideos, and the icon of its source package
 * is shown once. A Lottie update listener finishes the flow at 90 percent progress: it deletes the
 * kept files, stores the clean time and opens the common clean page.
 */
package app.cleaner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.daldedex.cleaner.biz_shortvideo.R
import com.daldedex.cleaner.biz_shortvideo.widget.ShortVideoView2
import java.io.File

/**
 * Header item that starts the short-video scan when its holder is created, and deletes the videos
 * found and opens the common clean page once the header animation nears its end.
 */
class ShortVideoHeaderAdapter(data: ShortVideoData) : BaseDataAdapter<ShortVideoData, RecyclerView.ViewHolder>(data) {
    private val videoTitles: Array<String> = AppContext.getResources().getStringArray(R.array.c)
    /**
     * May be null; every call on it is then skipped and no videos are collected.
     */
    private val shortVideoRepo = ProviderRegistry.get(VideoScanTask::class.java)

    /**
     * Packages already handled, so that each source package produces at most one icon.
     */
    private val scannedPackages = mutableListOf<String>()
    private val foundVideos = mutableListOf<CleanShortVideoInfo>()

    /**
     * Only read here for the result summary: 0 selects the empty-result text, and any other value
     * selects the formatted size.
     */
    @JvmField
    var totalSize: Long = 0

    companion object {
        val DEBUG = false
    }

    override fun getViewType(): Int = R.layout.item_short_video_header

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
         val  v = LayoutInflater.from(ApkInstaller.getContext())
                .inflate(R.layout.item_short_video_header, parent, false)

        val viewHolder = ShortVideoViewHolder(v)
        viewHolder.itemView.findViewById<ShortVideoView2>(R.id.iq).setPaddingBottom(DensityUtil.dp2px(450f))

        // Both hooks are set before start(), so results reported once the scan runs reach this
        // adapter. Null results are not stored, but they are still passed to
        // updateScannedPackages, which ignores them.
        shortVideoRepo?.setCallback { it?.let(foundVideos::add); updateScannedPackages(viewHolder, it) }
        shortVideoRepo?.setListener(VideoScanCallback(viewHolder, this))
        videoTitles.forEach {
            viewHolder.itemView.findViewById<ShortVideoView2>(R.id.iq).showText(it)
        }

        shortVideoRepo?.start()

        viewHolder.itemView.findViewById<LottieAnimationView>(R.id.lottie_anim_view).addAnimatorUpdateListener {
            val animatedValue = it.animatedValue as Float
            // This listener fires on every animation frame. At progress 0.9 the animation is
            // cancelled and the hand-off runs.
            if (animatedValue >= 0.9) {
                viewHolder.itemView.findViewById<LottieAnimationView>(R.id.lottie_anim_view).cancelAnimation()
                // The files found go before the result opens
                foundVideos.forEach { File(it.url).delete() }
                // 保存时间戳
                KeyValueStore.putLong("key_last_short_video_clean_time", System.currentTimeMillis())

                // 跳转到清理特定界面，并传递数据
                val data = Bundle().apply {
                    val fallbackTitle = AppUtils.getStringById(R.string.short_video_title)
                    putString("common_clean_arg_nav_title", if (BrandConfig.isTikTok) "抖音专清" else fallbackTitle)
                    putString("common_clean_arg_title", AppUtils.getFormattedString(R.string.short_video_success_title,
                        if (BrandConfig.isTikTok) "抖音" else "短视频"))
                    putString("common_clean_arg_summary", if (totalSize == 0L) AppUtils.getStringById(R.string.short_video_success_summary_empty) else AppUtils.getFormattedString(R.string.short_video_success_summary, AppContext.formatSize(totalSize, true)))
                    // Module type 6 is sent, together with the header data's openType, or 0 when
                    // there is no data.
                    putInt("key_module_type", 6)
                    putInt("args_open_type_i", this@ShortVideoHeaderAdapter.data?.openType ?: 0)
                }
                BaseActivity.putPageInfo(data, "shortVideo_page", "main_tools")
                Router.startActivity(AppContext.getApp(), data, "/common/clean", -1)
                // After the page starts, the adapter's item click listener, if one is set,
                // receives the header view.
                adapter?.itemClickListener?.onItemClick(viewHolder.itemView)
            }

            // The header title is set again on every frame, switching to the brand-specific string
            // when the brand flag is set.
            var title = AppUtils.getStringById(R.string.short_video_header_title)
            if (BrandConfig.isTikTok) title = AppUtils.getStringById(R.string.short_video_header_title_ticktock)
            viewHolder.itemView.findViewById<AppCompatTextView>(R.id.tv_short_video_header_title).text = title
        }
        return viewHolder
    }

    private fun updateScannedPackages(holder: ShortVideoViewHolder, cleanShortVideoInfo: CleanShortVideoInfo?) {
        cleanShortVideoInfo?.fromSource?.let { packageName ->

            if (scannedPackages.contains(packageName)) {
                return
            }

            // The package is recorded before the icon lookup, so a package without an icon is not
            // looked up again.
            scannedPackages.add(packageName)

            val bitmap = AppContext.getAppIcon(AppContext.getApp(), packageName) ?: return
            holder.itemView.findViewById<ShortVideoView2>(R.id.iq).showImage(bitmap)
        }
    }
}
