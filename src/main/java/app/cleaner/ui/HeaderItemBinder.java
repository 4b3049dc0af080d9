/*
 * List item of type 0 that binds a header row by writing data.title into the
 * tv_wx_clean_detail_header text view inside the holder's item view.
 */
package app.cleaner.ui;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderItemBinder implements MultiItemBinder {
    public final WxCleanVoiceDetailHeaderInfo data;

    @Override
    public int getItemType() {
        return 0;
    }

    public HeaderItemBinder(WxCleanVoiceDetailHeaderInfo wxCleanVoiceDetailHeaderInfo) {
        // A null data argument throws here at construction, so bind can read data.title without a
        // check. bind also rejects a null holder or adapter.
        Intrinsics.checkNotNullParameter(wxCleanVoiceDetailHeaderInfo, "data");
        this.data = wxCleanVoiceDetailHeaderInfo;
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> baseMultiItemQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(baseMultiItemQuickAdapter, "adapter");
        ((AppCompatTextView) baseViewHolder.itemView.findViewById(R.id.tv_wx_clean_detail_header)).setText(this.data.title);
    }
}
