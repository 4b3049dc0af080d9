/*
 * Handles a tap on the WeChat suggest card of the main list. onClick first passes the row's view
 * to the grid adapter's item click listener, if one is set, then asks for storage permission with
 * this object as the callback. Either success callback starts the WeChat clean scan, tagged with
 * "main_page" and the card's key; failure and cancel do nothing.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;

/**
 * Click on the WeChat suggest card: tells the list's item click listener, then starts the WeChat
 * clean through the storage gate.
 */
public class WechatCardClickListener implements View.OnClickListener, CategoryClickListener {
    public final WechatCleanCardItem card;
    public final MainCommonItem item;
    public final RecyclerView.ViewHolder holder;

    public WechatCardClickListener(WechatCleanCardItem card, MainCommonItem item,
            RecyclerView.ViewHolder holder) {
        this.card = card;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MediaGridAdapter adapter = item.adapter;
        if (adapter != null && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(holder.itemView);
        }
        // The holder's context is cast to Activity, so the card must be shown inside an activity.
        AppUtils.requestStoragePermission((Activity) holder.itemView.getContext(), this,
                "main_page", card.cardKey);
    }

    @Override
    public void onSuccess(Context context) {
        CleanTaskLauncher.launch("main_page", card.cardKey, "key_last_wx_clean_time", "/wxclean/scan",
                R.string.wx_clean_title, R.string.wxclean_result_clean_title,
                R.string.wxclean_result_clean_summary, 4);
    }

    @Override
    public void onSuccess(String permission) {
        // The permission-name variant delegates to the context variant with the row's context, so
        // both success paths start the same clean.
        onSuccess(holder.itemView.getContext());
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
