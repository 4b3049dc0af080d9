package app.cleaner.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView helper DeferredRecyclerRefresh calls.
 */
public final class RecyclerUtils {
    /** Asks the list to lay itself out again. */
    public static void refresh(RecyclerView recyclerView) {
        // This only asks for a new layout pass; it signals no adapter change.
        recyclerView.requestLayout();
    }
}
