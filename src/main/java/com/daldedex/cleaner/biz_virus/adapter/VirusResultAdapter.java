/*
 * Binds each VirusItem into a virus_item_list_result row, setting the icon from its drawable
 * resource id, the title and the description. It registers the ignore button as a child click
 * target, and every bind also records the row's root view in the public itemViews list.
 */
package com.daldedex.cleaner.biz_virus.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daldedex.cleaner.biz_virus.R;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.VirusItem;

public class VirusResultAdapter extends BaseQuickAdapter<VirusItem, BaseViewHolder> {
    /**
     * Grows by one entry per convert call, so a recycled row view is added again each time it is
     * rebound.
     */
    public List<View> itemViews = new ArrayList<>();

    public Context mContext;
    public VirusResultAdapter(Context context, @Nullable List<VirusItem> data) {
        super(R.layout.virus_item_list_result, data);
        this.mContext = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VirusItem item) {
        helper.setImageDrawable(R.id.img_open_protect, mContext.getResources().getDrawable(item.iconRes));
        helper.setText(R.id.tv_open_protect, item.title);
        helper.setText(R.id.tv_item_content, item.desc);
        helper.addOnClickListener(R.id.btn_ignore_protect);
        itemViews.add(helper.itemView);
    }
}
