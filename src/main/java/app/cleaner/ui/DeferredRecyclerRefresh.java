/*
 * Wraps a single RecyclerUtils.refresh call on the given RecyclerView as a Runnable. The refresh
 * happens whenever the Runnable is run, not when it is constructed.
 */
package app.cleaner.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.alvalix.proxima.core.view.consecutivescroller.ConsecutiveScrollerLayout;

public class DeferredRecyclerRefresh implements Runnable {
    public final RecyclerView recyclerView;

    public DeferredRecyclerRefresh(ConsecutiveScrollerLayout consecutiveScrollerLayout, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        RecyclerUtils.refresh(this.recyclerView);
    }
}
