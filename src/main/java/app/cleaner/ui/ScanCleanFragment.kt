/*
 * Plays a timed clean animation and then hands off to the common clean result page. onViewCreated
 * reads the arguments written by newInstance, shows the total size and schedules the rest on the
 * main thread. The size counts down from 800 ms for 2000 ms, and four file-type icons drop in at
 * 1200, 1500, 1800 and 2100 ms. At 3700 ms showResultPage opens the result screen and finishes the
 * activity. onDestroy cancels the animators and the posts on handler, and back presses open a
 * confirmation dialog.
 */
package app.cleaner.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.daldedex.cleaner.pub.R

class ScanCleanFragment : BaseFragment() {

    /**
     * Read from the "type" argument. Type 4 selects the wx strings, types 4, 5 and 8 load an ad,
     * and types 5 and 8 also record the clean time.
     */
    private var moduleType: Int = 0
    /**
     * Keeps every AnimatorSet made by addIconView so that onDestroy can cancel all of them, since
     * AppUtils.pulseAnimatorSet only holds the latest one.
     */
    private val animatorSets = mutableListOf<AnimatorSet>()
    private val handler = Handler(Looper.getMainLooper())
    private var sizeAnimator: ValueAnimator? = null
    /**
     * Passed unchanged to the ad code lookup and to the result page.
     */
    private var openType: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_clean
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<LottieAnimationView>(R.id.view_lottie_bottom)
            .playAnimation()

        // 从 Arguments 中获取数据
        var totalSize = 0L
        var resultTitle: String? = null
        var resultSummary: String? = null
        // Without arguments every value keeps its default: size 0, a null title and summary, type
        // 0 and openType 0. In that case no ad loads and the garbage-clean title is used.
        arguments?.let {
            totalSize = it.getLong("total_size")
            val title = it.getString("title")
            resultTitle = it.getString("result_title")
            resultSummary = it.getString("result_summary")
            moduleType = it.getInt("type")
            if (DEBUG) {
                Log.d("ScanCleanFragment", "type: $moduleType")
            }
            openType = it.getInt("args_open_type_i")
        }

        // The full size is shown at once, so the screen is not blank for the 800 ms before the
        // countdown starts.
        AppUtils.showFormattedSize(view.findViewById(R.id.tv_scan_clean_size), view.findViewById(R.id.tv_scan_clean_unit), totalSize)

        // The 3700 ms delay gives the countdown (800 + 2000 = 2800 ms) and the last icon drop
        // (2100 + 800 = 2900 ms) time to finish before the page is replaced.
        handler.postDelayed({
            showResultPage(resultTitle, resultSummary)
        }, 3700L)

        handler.postDelayed({
            startSizeAnimation(totalSize)
        }, 800L)

        // The bitmaps are built here, on the main thread, so each delayed post only has to add a
        // view and animate it.
        val pdfDrawable = DensityUtil.drawableToBitmap(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.space_file_type_pdf))
        val picDrawable = DensityUtil.drawableToBitmap(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.space_file_type_pic))
        val txtDrawable = DensityUtil.drawableToBitmap(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.space_file_type_txt))
        val videoDrawable = DensityUtil.drawableToBitmap(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.space_file_type_video))

        AppContext.getMainHandler().postDelayed({ showPdfIcon(pdfDrawable) }, 1200)
        AppContext.getMainHandler().postDelayed({ showPicIcon(picDrawable) }, 1500)
        AppContext.getMainHandler().postDelayed({ showTxtIcon(txtDrawable) }, 1800)
        AppContext.getMainHandler().postDelayed({ showVideoIcon(videoDrawable) }, 2100)

        if (moduleType == 5 || moduleType == 8 || moduleType == 4) {
            AdManager.getInstance(AppContext.getApp()).loadAd(
                AppUtils.getCodeString(
                    moduleType,
                    openType
                ), activity, null, 12)
        }

        (activity as? BaseActivity)?.setBackPressedHandler(this)
        if (DEBUG) {
            Log.d("ScanCleanFragment", "openType:$openType")
        }
    }

    private fun showResultPage(resultTitle: String?, resultSummary: String?) {
        // Skips the hand-off if the fragment is detached or the activity is finishing, because the
        // delayed post may run while the activity is closing. A null activity still passes the
        // first check.
        if (activity?.isFinishing != true && isAttachedToActivity) {
            if (moduleType == 5 || moduleType == 8) {
                AppUtils.saveTimestamp("key_last_garbage_clean_time")
                LiveEventBus.get<Any>("key_event_clean_finish")
                    .post(Any())
            }
            // Type 4 gets the wx navigation title and every other type gets the garbage-clean
            // title. moduleType and openType are passed along unchanged.
            val data = Bundle().apply {
                putString("common_clean_arg_nav_title", getString(if (moduleType == 4) R.string.wx_clean_title
                else R.string.garbage_clean_title))
                putString("common_clean_arg_title", resultTitle)
                putString("common_clean_arg_summary", resultSummary)
                putInt("key_module_type", moduleType)
                putInt("args_open_type_i", openType)
            }
            val application = AppContext.getApp()
            BaseActivity.appendPageSource(data, "wx_clean_scan_page", "main_tools")
            // The result page is launched with the application object, and then this activity is
            // finished, leaving the result page in its place.
            Router.startActivity(application, data, "/common/clean", -1)
            activity?.finish()
        }
    }

    private fun showPdfIcon(drawablePdf: Bitmap) {
        addIconView(drawablePdf)
    }

    private fun showPicIcon(drawablePic: Bitmap) {
        addIconView(drawablePic)
    }

    private fun showTxtIcon(drawableTxt: Bitmap) {
        addIconView(drawableTxt)
    }

    private fun showVideoIcon(drawableVideo: Bitmap) {
        addIconView(drawableVideo)

    }

    private fun startSizeAnimation(totalSize: Long) {
        // Counts from totalSize down to 0 over 2000 ms. With the linear interpolator the fraction
        // at 1000 ms is 0.5, halfway through the count.
        sizeAnimator = ValueAnimator.ofObject(LongEvaluator(), totalSize, 0L).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                updateSizeText(animator as ValueAnimator)
            }
            start()
        }
    }

    private fun updateSizeText(animator: ValueAnimator) {
        // The views are looked up again on every frame, so once the fragment's view is gone both
        // lookups yield null.
        val newValue = animator.animatedValue as Long
        AppUtils.showFormattedSize(
            view?.findViewById<TextView>(R.id.tv_scan_clean_size), view?.findViewById<TextView>(R.id.tv_scan_clean_unit), newValue
        )
    }

    private fun addIconView(bitmap: Bitmap) {
        // With no context no view is created, and the animation block below is skipped.
        val imageView: AppCompatImageView? = context?.let { ctx ->
            AppCompatImageView(ctx).apply {
                setImageBitmap(bitmap)
                // Each icon is a 30 dp square, anchored to the bottom of the Lottie view and
                // centred horizontally in rel_clean_content.
                val sizeInPixels = AppUtils.dpToPx(30f)
                val params = RelativeLayout.LayoutParams(
                    sizeInPixels, sizeInPixels
                ).apply {
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.view_lottie_bottom)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }

                view?.findViewById<RelativeLayout>(R.id.rel_clean_content)!!.addView(this, params)
            }
        }

        // 添加动画效果
        imageView?.let {
            // The icon starts 50 dp above the Lottie view's y and ends at y minus its measured
            // height plus 230 dp. For a view at y 1000 px that is 600 px tall, at density 1, this
            // runs from 950 to 630 px of translationY.
            val lottieHeight = view?.findViewById<LottieAnimationView>(R.id.view_lottie_bottom)!!.measuredHeight
            val startY =
                view?.findViewById<LottieAnimationView>(R.id.view_lottie_bottom)!!.y - DensityUtil.dp2px(50f)
            val endY = view?.findViewById<LottieAnimationView>(R.id.view_lottie_bottom)!!.y - lottieHeight + DensityUtil.dp2px(
                230f)

            animatorSets.apply {
                // Each call replaces AppUtils.pulseAnimatorSet with a new set, so only the local
                // list keeps earlier sets reachable for cancelling.
                AppUtils.pulseAnimatorSet = AnimatorSet()

                // 创建 ObjectAnimator 并设置属性
                val translationYAnimator = ObjectAnimator.ofFloat(it, "translationY", startY, endY).apply {
                    interpolator = LinearInterpolator()
                }

                // 播放 ObjectAnimator
                AppUtils.pulseAnimatorSet.play(translationYAnimator).with(ObjectAnimator.ofFloat(it, "alpha", 255f, 0f))

                // 设置动画持续时间并启动动画
                AppUtils.pulseAnimatorSet.setDuration(800).start()

                // 将动画集添加到集合中
                add(AppUtils.pulseAnimatorSet)
            }
        }
    }

    override fun onDestroy() {
        // 停止 Lottie 动画
        view?.findViewById<LottieAnimationView>(R.id.view_lottie_bottom)?.cancelAnimation()

        // 停止所有动画
        sizeAnimator?.cancel()
        // Cancels the countdown and every icon set, then drops the pending posts on handler so
        // that showResultPage cannot run after destruction.
        animatorSets.forEach { it.cancel() }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Always returns true, which consumes the back press. With no activity, or one that is
     * finishing, it does nothing else.
     */
    override fun handleBackPressed(): Boolean {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return true
        }

        val mainTitle = AppUtils.getStringById(if (moduleType == 4) {
            R.string.pub_retain_dialog_wx_title
        } else {
            R.string.pub_retain_dialog_garbage_title
        })

        val cancelText = AppUtils.getStringById(R.string.pub_retain_dialog_continue)
        val okText = AppUtils.getStringById(R.string.pub_retain_dialog_close)
        ConfirmDialog2(activity, mainTitle, cancelText, okText).let { dialog ->
            dialog.listener = object : ConfirmDialog2.DialogListener {
                // Confirm only closes the dialog, and the animation carries on. Cancel closes the
                // dialog and finishes the activity.
                override fun onConfirmClick() {
                    dialog.dismiss()
                }

                override fun onCancelClick() {
                    dialog.dismiss()
                    this@ScanCleanFragment.activity?.finish()
                }

                override fun onDismissed() {
                }
            }
            AppUtils.showDialogSafely(dialog)
        }

        return true
    }

    companion object {
        /**
         * Writes exactly the argument keys that onViewCreated reads back.
         */
        fun newInstance(totalSize: Long, title: String, resultTitle: String, resultSummary: String, type: Int, openType: Int): ScanCleanFragment {
            return ScanCleanFragment().apply {
                arguments = Bundle().apply {
                    putLong("total_size", totalSize)
                    putString("title", title)
                    putString("result_title", resultTitle)
                    putString("result_summary", resultSummary)
                    putInt("type", type)
                    putInt("args_open_type_i", openType)
                }
            }
        }

        var DEBUG = false
    }
}
