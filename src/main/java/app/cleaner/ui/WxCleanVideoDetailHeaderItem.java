/*
 * Header row for a multi-item list adapter. It holds the header info, reports item type 0, and on
 * convert writes the info's title into the header text view.
 */
package app.cleaner.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;
import kotlin.jvm.internal.Intrinsics;

// 微信清理详情列表的头部条目
public final class WxCleanVideoDetailHeaderItem implements MultiItemBinder {

    public final WxCleanVideoDetailHeaderInfo data;

    public WxCleanVideoDetailHeaderItem(WxCleanVideoDetailHeaderInfo data) {
        // Intrinsics.checkNotNull throws straight away when data is null, instead of failing later
        // inside convert.
        Intrinsics.checkNotNull(data, "data");
        this.data = data;
    }

    @Override
    public int getItemType() {
        // Every instance reports type 0, which the multi-item adapter uses to choose this row's
        // layout.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter) {
        Intrinsics.checkNotNull(holder, "holder");
        // Both arguments are checked for null before the holder's item view is searched for the
        // header text view.
        Intrinsics.checkNotNull(adapter, "adapter");
        WxCleanVideoDetailHeaderInfo data = this.data;
        ((AppCompatTextView) holder.itemView.findViewById(R.id.tv_wx_clean_detail_header)).setText(this.data.title);
    }
}
