/*
 * Binds one file row in the Wx clean detail list and handles its two clicks. convert shows the
 * file's icon, name, modified time and size, and sets the checkbox from WxFileData.checked.
 * toggleFileChecked flips that flag, then rebuilds the owning group's all-selected state and
 * selected size from every file in the group. It redraws the group's checkbox through the holder
 * the group kept at its last bind. openFile starts a viewer for some document, archive and text
 * extensions, and only below API level R.
 */
package app.cleaner.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_wxclean.R
import java.io.File
import java.text.SimpleDateFormat

class WxFileItem(val data: WxFileData) : MultiItemBinder {

    override fun convert(
        holder: BaseViewHolder,
        adapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
    ) {
        holder.itemView.apply {
            // 文件图标
            ImageLoader2.load(findViewById<AppCompatImageView>(R.id.iv_wx_clean_detail_file_icon), data.file.path)

            // 文件标题
            findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_title).text = data.file.name
            // 文件摘要
            findViewById<AppCompatTextView>(R.id.tv_wx_clean_detail_file_summary).text =
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(data.file.lastModified())

            // 文件选中大小
            findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_file_checkable).apply {
                // The two trailing spaces match the padding getCheckStateText adds to the group
                // checkbox label.
                text = AppContext.formatSize(data.file.length(), true) + "  "
                isChecked = data.checked
                setOnClickListener { toggleFileChecked(this@WxFileItem, it) }
            }

            // 打开文件
            setOnClickListener { openFile(this@WxFileItem, it) }
        }
    }

    override fun getItemType(): Int {
        // Type 2 marks file rows; WxGroupItem returns 1 for group headers.
        return 2
    }
}

// The click handlers, called from WxCleanFileDetailAdapter too.
internal fun openFile(item: WxFileItem, view: View?) {
    // On API level R and above the method does nothing, so tapping a row has no effect there.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val context = AppContext.context()
        val filePath = item.data.file.path
        // The extension is whatever follows the last dot, so /a/report.docx gives docx. A path
        // with no dot gives the whole path, since lastIndexOf returns -1 and the substring starts
        // at 0.
        val sufix = filePath.substring(filePath.lastIndexOf(".") + 1)
        try {
            // Matching is case-sensitive. pdf and ppt also accept upper case, but DOCX or XLS
            // match nothing, and unmatched extensions open nothing and show no toast.
            if (TextUtils.equals("doc", sufix) || TextUtils.equals("docx", sufix)) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.addCategory(Intent.CATEGORY_DEFAULT)
                // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context
                // that is not an Activity.
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                openIntent.setDataAndType(Uri.fromFile(File(filePath)), "application/msword")
                context.startActivity(openIntent)
            } else if (TextUtils.equals("xls", sufix) || TextUtils.equals("xlsx", sufix)) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.addCategory(Intent.CATEGORY_DEFAULT)
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                openIntent.setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.ms-excel")
                context.startActivity(openIntent)
            } else if (TextUtils.equals("zip", sufix) || TextUtils.equals("rar", sufix)) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.addCategory(Intent.CATEGORY_DEFAULT)
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                openIntent.setDataAndType(Uri.fromFile(File(filePath)), "application/x-gzip")
                context.startActivity(openIntent)
            } else if (TextUtils.equals("pdf", sufix) || TextUtils.equals("PDF", sufix)) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.addCategory(Intent.CATEGORY_DEFAULT)
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                openIntent.setDataAndType(Uri.fromFile(File(filePath)), "application/pdf")
                context.startActivity(openIntent)
            } else if (TextUtils.equals("ppt", sufix) || TextUtils.equals("PPT", sufix)) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.addCategory(Intent.CATEGORY_DEFAULT)
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                openIntent.setDataAndType(
                    Uri.fromFile(File(filePath)),
                    "application/vnd.ms-powerpoint"
                )
                context.startActivity(openIntent)
            } else if (TextUtils.equals("txt", sufix) || TextUtils.equals("text", sufix)) {
                context.startActivity(AppUtils.buildTextIntent(filePath, false))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Toast.makeText(context, "没有打开相关应用的软件...", 0).show()
        }
    }
}

internal fun toggleFileChecked(item: WxFileItem, view: View?) {
    // The cast assumes the view is the checkable set up in convert, the widget this handler is
    // attached to.
    val fileCheckBox = view as AppCompatCheckedTextView

    val fileData = item.data
    val changed = fileData.checked.not()
    fileCheckBox.isChecked = changed
    // The file's own flag and box change before the early return, so they update even when the
    // group is not bound.
    fileData.checked = changed

    var groupData = fileData.group
    if (groupData.holder == null || groupData.adapter == null) {
        return
    }

    // Rebuilding the totals from all files keeps them exact. For example, files of 100 and 300
    // bytes with only the first checked give allSelected false and selectedSize 100; an empty
    // group gives true and 0.
    var allSelected = true
    var selectedSize = 0L
    groupData.subItems.forEach { file ->
        val data = (file as WxFileItem).data
        if (data.checked) {
            selectedSize += data.file.length()
        } else {
            allSelected = false
        }
    }

    groupData.holder!!.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).apply {
        isChecked = allSelected
    }
    groupData.data.apply {
        checked = allSelected
        size = selectedSize
    }

    // 更新全选显示大小
    groupData.holder!!.itemView.findViewById<AppCompatCheckedTextView>(R.id.cb_wx_clean_detail_group).apply {
        // The label is set after data.size is updated, since getCheckStateText reads that size.
        text = groupData.getCheckStateText()
    }
}
