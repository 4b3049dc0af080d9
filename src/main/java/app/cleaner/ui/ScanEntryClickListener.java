/*
 * Handles a click on a main-page scan entry. It first passes the holder's item view to the module
 * adapter's click listener, if one is set. It then opens "/antivirus/scan" with a source bundle
 * built from the owner's page name, plus the module's span size under "key_module_type".
 */
package app.cleaner.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScanEntryClickListener implements View.OnClickListener {
    public final ScanPage owner;
    public final MainCommonItem module;
    public final RecyclerView.ViewHolder holder;

    public ScanEntryClickListener(ScanPage owner, MainCommonItem module, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.module = module;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MediaGridAdapter.ItemClickListener clickListener = module.adapterRef.itemClickListener;
        if (clickListener != null) {
            clickListener.onItemClick(holder.itemView);
        }
        Bundle bundle = BaseActivity.buildSource("main_page", owner.pageName);
        bundle.putInt("key_module_type", module.getSpanSize2());
        // Starts from the application context returned by AppContext, not from the clicked view's
        // context.
        Router.startActivity(AppContext.getContext(), bundle, "/antivirus/scan", -1);
    }
}
