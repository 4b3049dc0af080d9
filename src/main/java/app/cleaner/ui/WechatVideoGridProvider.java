/*
 * Binds a WeChat video group as a 4-column grid inside a multi-item list row. Each convert call
 * creates a new MediaGridAdapter for the row's RecyclerView, stores it in adapter, and fills it
 * with the items of the held group.
 */
package app.cleaner.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daldedex.cleaner.biz_wxclean.R;
import kotlin.jvm.internal.Intrinsics;

public final class WechatVideoGridProvider implements MultiItemBinder {
    public final WxVideoGroup data;
    public MediaGridAdapter adapter;

    public WechatVideoGridProvider(WxVideoGroup data) {
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> parentAdapter) {
        // These Kotlin checks throw at once if the holder or parent adapter is null.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(parentAdapter, "adapter");
        Context context = holder.itemView.getContext();
        RecyclerView gridView = (RecyclerView)holder.itemView.findViewById(R.id.rv_wx_clean_detail_video_grid);
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A new grid adapter replaces the earlier one on every bind, so adapter always refers to
        // the most recently bound row.
        this.adapter = new MediaGridAdapter(context);
        // Four columns per row.
        gridView.setLayoutManager((new
                GridLayoutManager(context, 4)));
        gridView.setAdapter((RecyclerView.Adapter)this.adapter);
        MediaGridAdapter gridAdapter = this.adapter;
        if (gridAdapter != null) {
            // Every bind pushes the group's full item list into the new adapter.
            gridAdapter.setItems(this.data.items, true);
        }

    }

    @Override
    public int getItemType() {
        // Reports the fixed view type 2 for this binder.
        return 2;
    }
}
