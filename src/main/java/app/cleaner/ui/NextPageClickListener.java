/*
 * Click handler that moves a DateUnit's RecyclerView to the page after the first visible one.
 */
package app.cleaner.ui;

import android.view.View;

public class NextPageClickListener implements View.OnClickListener {
    public final DateUnit host;
    public final MonthAdapter items;
    public NextPageClickListener(DateUnit host, MonthAdapter items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        int firstVisibleItem = host.getLayoutManager().findFirstVisibleItemPosition();
        int nextVisibleItem = firstVisibleItem + 1;
        // On the last page the click does nothing, which keeps the index inside the adapter's
        // range.
        if (nextVisibleItem < DateUnit.getRecyclerView(host).getAdapter().getItemCount()) {
            host.setCurrentPage(items.getPageAt(nextVisibleItem));
        }

    }
}
