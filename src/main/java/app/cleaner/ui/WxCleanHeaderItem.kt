/*
 * Holds the state of the wx clean list header and the helpers that animate it. updateHeaderText
 * formats selectedSize into a number and a unit and writes them, along with a combined select-size
 * line, into the bound holder's text views. The companion helpers are update-listener bodies for
 * text-size and height animators.
 */
package app.cleaner.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R

/**
 * selectedSize is passed to formatSizePair as a byte count; updateHeaderText does nothing until
 * viewHolder is set.
 */
class WxCleanHeaderItem(@JvmField var selectedSize: Long = 0, @JvmField var expanded: Boolean = false) : MultiItemEntity {
    override fun getItemType(): Int = 0

    @JvmField
    var viewHolder: BaseViewHolder? = null

    @JvmField
    var animator: ObjectAnimator? = null

    fun animateTextSize(tvWxCleanScanUnit: TextView?, fromSize: Int, toSize: Int) {

        // Animates the text size over 500 ms. The Kotlin textSize setter calls
        // TextView.setTextSize(float), so the values are in sp; for example, 14 to 24 sp.
        val textSizeAnimator = ValueAnimator.ofFloat(fromSize.toFloat(), toSize.toFloat())
        textSizeAnimator.duration = 500
        textSizeAnimator.interpolator = AccelerateDecelerateInterpolator()
        textSizeAnimator.addUpdateListener { animation -> applyTextSize(tvWxCleanScanUnit, animation) }
        textSizeAnimator.start()
    }

    fun updateHeaderText() {
        if (viewHolder == null) {
            return
        }

        // formatFileSizeUnit returns a pair. Both halves are turned into strings and joined as
        // value plus unit for the summary line.
        val size = AppContext.formatFileSizeUnit(selectedSize, true)
        val sizeValue = size.first.toString()
        val unit = size.second.toString()
        viewHolder!!.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_scan_header_size).text = sizeValue
        viewHolder!!.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_scan_header_unit).text = unit
        viewHolder!!.itemView.findViewById<AppCompatTextView>(R.id.tv_wx_clean_scan_header_select_size).text = AppUtils.getFormattedString(R.string.wx_clean_scan_header_select_size, sizeValue + unit)
    }

    companion object {
        fun applyTextSize(tvWxCleanScanUnit: TextView?, updatedAnimation: ValueAnimator) {
            tvWxCleanScanUnit?.textSize = updatedAnimation.animatedValue as Float
        }

        /**
         * Expects an Int-valued animator such as ValueAnimator.ofInt, otherwise the cast throws.
         * Reassigning layoutParams makes the header lay out again at the new height.
         */
        fun applyHeight(headerView: ViewGroup, it: ValueAnimator) {
            val layoutParams = headerView.layoutParams
            val animatedValue = it.animatedValue as Int
            layoutParams.height = animatedValue
            headerView.layoutParams = layoutParams
        }
    }
}
