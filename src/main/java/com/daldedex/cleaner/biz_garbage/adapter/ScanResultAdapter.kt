/*
 * Binds scan result rows of two view types, 0 for titles and 1 for content. Each row binds itself:
 * every item must implement MultiItemBinder, and it receives the holder and this adapter.
 */
package com.daldedex.cleaner.biz_garbage.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daldedex.cleaner.biz_garbage.R

import app.cleaner.ui.MultiItemBinder

class ScanResultAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.scan_result_title_item)
        addItemType(1, R.layout.scan_result_content_item)
    }

    public override fun convert(holder: BaseViewHolder, item: MultiItemEntity?) {
        (item as MultiItemBinder).convert(holder, this)
    }
}
