/*
 * Runs a full-screen cleaning page. On creation it reads the measured junk size from the
 * registered CacheCleaner. If the scan had finished, it starts a JunkCleanTask on the thread pool.
 * It shows that size in a highlighted hint while a dot loader and a Lottie animation play, and it
 * hands itself to an AnimationListener and to a DelayedTask posted two seconds later. The result
 * is reached either through showAdThenResult, which shows a cached ad whose AdCallback leads back
 * through handleAdClosed, or directly through showCleanResult. That method builds the result
 * page's arguments and then finishes this page. totalSize is captured once in onCreate and shared
 * by the hint and the result summary.
 */
package com.daldedex.cleaner.biz_garbage

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.lottie.LottieAnimationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.daldedex.cleaner.pub.ui.result.scenes.GarbageScenesResultActivity

import app.cleaner.ui.AdCallback
import app.cleaner.ui.ApkInstaller
import app.cleaner.ui.AppConfig
import app.cleaner.ui.AppContext
import app.cleaner.ui.AppUtils
import app.cleaner.ui.AnimationListener
import app.cleaner.ui.BaseCleanActivity2
import app.cleaner.ui.CacheCleaner
import app.cleaner.ui.ConfirmDialog2
import app.cleaner.ui.DelayedTask
import app.cleaner.ui.DialogClickListener
import app.cleaner.ui.ImageLoader
import app.cleaner.ui.JunkCleanTask
import app.cleaner.ui.AdLoaderFactory
import app.cleaner.ui.AdLoader2
import app.cleaner.ui.ProviderRegistry
import app.cleaner.ui.StorageChecks
import app.cleaner.ui.ThreadPool

class ScenesGarbageCleanActivity : BaseCleanActivity2() {
    /**
     * Kept so stopAnimations can cancel the repeating loader; it stays null until onCreate creates
     * it.
     */
    var animator: ValueAnimator? = null
    /**
     * Bound to the main looper, so the delayed task posted in onCreate runs on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Frames for zero to three dots; updateLoadingText picks one by frame % 4.
     */
    val loadingDots: Array<String> = arrayOf("", ".", "..", "...")
    /** The junk the scan measured, kept for the result: the clean resets the cleaner. */
    var totalSize: Long = 0L
    override fun getPageName(): String {
        return "garbage_clean_scenes_page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate with zero resources, so the page opens without a transition
        // animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_garbage_clean_scenes)
        val entity: CacheCleaner = ProviderRegistry.get<CacheCleaner>(CacheCleaner::class.java)
        totalSize = entity.totalSize
        // What the finished scan found is deleted and reported while the page plays.
        if (entity.isScanFinished) {
            ThreadPool.instance.execute(0, JunkCleanTask(entity, true))
        }
        // Falls back to 450 MB when no size has been measured
        val resultStr: String = AppContext.formatSize(
            if (totalSize > 0) totalSize else 471859200L,
            true
        )
        // The size string goes into the hint and is then passed again to highlightText, so only
        // that substring gets the highlight colour.
        val hintStr: String = AppUtils.getFormattedString(R.string.scenes_garbage_hint, resultStr)
        val tvHint: AppCompatTextView = findViewById(R.id.tv_scenes_hint)
        val pattern = AppUtils.highlightText(hintStr, resultStr, AppUtils.getColorById(R.color.color_FCFF09))
        tvHint.text = pattern
        // Counts 0 to 4 over one second and repeats forever, so the text cycles "", ".", "..",
        // "..."; the final value 4 wraps to "" through the modulo.
        val loadingAnimator = ValueAnimator
            .ofInt(0, 4)
            .setDuration(1000)
        animator = loadingAnimator
        loadingAnimator.repeatCount = ValueAnimator.INFINITE
        loadingAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator -> this.updateLoadingText(animation) })
        loadingAnimator.start()
        findViewById<LottieAnimationView>(R.id.lottie_anim_opt).addAnimatorListener(AnimationListener(this))
        findViewById<LottieAnimationView>(R.id.lottie_anim_opt).playAnimation()
        findViewById<ImageView>(R.id.iv_btn_close).setOnClickListener(View.OnClickListener { view: View -> this.onCloseClick(view) })
        // The activity and the same 2000 ms are given to the task, which is posted 2000 ms after
        // creation.
        handler.postDelayed(DelayedTask(this, 2000L), 2000L)
    }

    private fun onCloseClick(view: View) {
        reportEvent("close")
        finish()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the infinite loader stops calling updateLoadingText and
        // the Lottie listeners detach from a page that is going away.
        stopAnimations()
        super.onDestroy()
    }

    fun stopAnimations() {
        if (animator != null) {
            animator!!.cancel()
            animator!!.removeAllListeners()
        }
        // The Lottie view is looked up afresh for each call, and ?. skips a call when the lookup
        // returns null.
        findViewById<LottieAnimationView>(R.id.lottie_anim_opt)?.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_anim_opt)?.removeAllAnimatorListeners()
        findViewById<LottieAnimationView>(R.id.lottie_anim_opt)?.removeAllUpdateListeners()
    }

    fun showCleanResult() {
        // Guards against a second call, for example after the page has closed, so the result is
        // never started from a finishing page.
        if (this.isFinishing()) {
            return
        }
        // Falls back to 450 MB when no size has been measured
        val result: Pair<*, *> = AppContext.formatFileSizeUnit(
            if (totalSize > 0) totalSize else 471859200L,
            true
        )
        val title: String = this.getString(R.string.garbage_clean_success_title)
        val summary: String = this.getString(
            R.string.garbage_clean_success_summary,
            "${(result.first as Number).toFloat()} ${result.second}"
        )
        // Stores the clean time and notifies LiveEventBus subscribers before this page starts the
        // result.
        AppUtils.saveTimestamp("key_last_garbage_clean_time")
        LiveEventBus.get<Any>("key_event_clean_finish").post(Any())
        val args: Bundle = Bundle()
        args.putString("common_clean_result_arg_nav_title", getString(R.string.garbage_clean_title))
        args.putString("common_clean_result_arg_title", title)
        args.putString("common_clean_result_arg_summary", summary)
        // Uses the same module code 5 that showAdThenResult passes to toCodeString.
        args.putInt("key_module_type", 5)
        args.putInt("args_open_type_i", this.getOpenType())
        // These extras go on this page's own intent, not on the one sent to the result page.
        this.getIntent().putExtra("FROM_SOURCE", this.getPageName())
        this.getIntent().putExtra("ROOT_FROM_SOURCE", this.getRootFromSource())
        val intent: Intent = Intent(this, GarbageScenesResultActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(args)
        // The result page starts only when all three checks pass, but finish() runs in every case,
        // so the page always closes.
        if (ApkInstaller.isReady() && !StorageChecks.check(AppContext.getContext()) && !AppConfig.blocked) {
            startActivity(intent)
        }
        finish()
    }

    fun showAdThenResult() {
        // The ad cache key comes from module code 5 and the open type.
        val blockKey: String = AppUtils.toCodeString(5, this.getOpenType())
        if (AdLoaderFactory.hasCache(blockKey)) {
            val ad: AdLoader2<*>? =
                AdLoaderFactory.getCached(blockKey)
            // Here the result is left to the ad's AdCallback, which returns through
            // handleAdClosed.
            ad?.show(this, AdCallback(this))
        } else {
            this.showCleanResult()
        }
    }

    /**
     * Back does not leave the page; it opens a continue-or-leave confirm dialog, and the listener
     * receives both this activity and the dialog.
     */
    override fun onBackPressed() {
        val dialog: ConfirmDialog2 = ConfirmDialog2(
            this,
            "正在努力清理垃圾，是否继续？",
            "继续清理",
            "下次再来"
        )
        dialog.listener = DialogClickListener(this, dialog)
        AppUtils.showDialogSafely(dialog)
    }

    private fun updateLoadingText(animation: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        val frame: Int = animation.animatedValue as Int
        val textView: AppCompatTextView = findViewById(R.id.tv_opt_loading)
        textView.text = loadingDots[frame % loadingDots.size]
    }

    override fun allowsExit(): Boolean {
        return false
    }

    companion object {
        /**
         * The ad shown before the result has closed (or could not show): the result comes next.
         */
        @JvmStatic
        fun handleAdClosed(activity: ScenesGarbageCleanActivity) {
            activity.showCleanResult()
        }

        /**
         * Reads the shared static flag below.
         */
        @JvmStatic
        fun isCleaning(): Boolean {
            return cleaning
        }

        @JvmField
        var cleaning: Boolean = false
    }
}
