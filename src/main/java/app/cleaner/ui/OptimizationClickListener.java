/*
 * Handles a click on the optimization entry of the main page. It first passes the holder's item
 * view to the adapter's click listener, if one is set. It then asks CleanTaskLauncher to start the
 * optimization route with the owner's id, the last-optimization-time key, the title and result
 * strings, and the item's span size.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.pub.R;

public class OptimizationClickListener implements View.OnClickListener {
    public final ItemOwner owner;
    public final MainCommonItem adapterItem;
    public final RecyclerView.ViewHolder holder;

    public OptimizationClickListener(ItemOwner owner, MainCommonItem adapterItem, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.adapterItem = adapterItem;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MediaGridAdapter.ItemClickListener adapterClick = adapterItem.adapter.itemClickListener;
        // The adapter listener is optional; the launch below runs whether or not one is set.
        if (adapterClick != null) adapterClick.onItemClick(holder.itemView);
        CleanTaskLauncher.INSTANCE.launch("main_page", owner.ownerId, "key_last_optimization_time",
                "/optimization/optimization", R.string.optimization_title, R.string.optimazation_result_clean_title, null, adapterItem.getSpanSize2());
    }
}
