/*
 * A category click handler that, on either success callback, starts the "/wxclean/scan" task
 * through CleanTaskLauncher and then tells the tool panel's item click listener which item view
 * was tapped.
 */
package app.cleaner.ui;

import android.content.Context;

import com.daldedex.cleaner.pub.R;

public class WxCleanClickHandler implements CategoryClickListener {
    public final ToolItemBinder holder;

    public WxCleanClickHandler(ToolItemBinder wxDigObserverProvider) {
        this.holder = wxDigObserverProvider;
    }

    @Override
    public void onSuccess(String str) {
        // Passes the key key_last_wx_clean_time, the scan route, the title and result string ids
        // and the adapter's source; the summary id is passed boxed.
        CleanTaskLauncher.INSTANCE.launch("main_page", this.holder.item.context, "key_last_wx_clean_time", "/wxclean/scan", R.string.wx_clean_title, R.string.wxclean_result_clean_title, Integer.valueOf(R.string.wxclean_result_clean_summary), this.holder.adapter.getSource());
        ToolPanel.ItemClickListener listener = this.holder.adapter.owner.itemClickListener;
        // The panel listener is optional; without one, only the launch happens.
        if (listener != null) {
            listener.onItemClick(this.holder.viewHolder.itemView);
        }
    }

    @Override
    public void onSuccess(Context context) {
        // Identical to onSuccess(String); both entry points must stay in step.
        CleanTaskLauncher.INSTANCE.launch("main_page", this.holder.item.context, "key_last_wx_clean_time", "/wxclean/scan", R.string.wx_clean_title, R.string.wxclean_result_clean_title, Integer.valueOf(R.string.wxclean_result_clean_summary), this.holder.adapter.getSource());
        ToolPanel.ItemClickListener listener = this.holder.adapter.owner.itemClickListener;
        if (listener != null) {
            listener.onItemClick(this.holder.viewHolder.itemView);
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
