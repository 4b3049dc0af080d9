/*
 * Click handler for a main-page suggestion card. It requests storage permission with a
 * DebrisNavigator built from this listener and posts 5 on the key_main_item_state bus. It then
 * forwards the click to the item adapter's listener when one is set.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class MainItemClickListener implements View.OnClickListener {
    public final SuggestCardItem adapter;
    public final RecyclerView.ViewHolder holder;
    public final MainCommonItem item;

    public MainItemClickListener(SuggestCardItem suggestCardItem, RecyclerView.ViewHolder viewHolder, MainCommonItem mainCommonItem) {
        this.adapter = suggestCardItem;
        this.holder = viewHolder;
        this.item = mainCommonItem;
    }

    @Override
    public void onClick(View view) {
        // The holder's context is cast to Activity, so a card hosted in a non-Activity context
        // throws ClassCastException here.
        AppUtils.requestStoragePermission((Activity) this.holder.itemView.getContext(), new DebrisNavigator(this), "main_page", this.adapter.label);
        LiveEventBus.get("key_main_item_state", Integer.class).post(5);
        MediaGridAdapter.ItemClickListener itemClickListener = this.item.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this.holder.itemView);
        }
    }
}
