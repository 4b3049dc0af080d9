/*
 * Keeps a SimilarDetailsActivity's header checkbox and action button in step with the selection in
 * its list.
 */
package app.cleaner.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.similar.SimilarDetailsActivity;
import com.daldedex.spacefile.similar.SimilarDetailsRecyclerAdapter;

import java.util.HashSet;
import java.util.Objects;

public final class SimilarDetailsUiCallback implements SelectAllListener {

    @NonNull
    public final SimilarDetailsActivity activity;

    public SimilarDetailsUiCallback(@NonNull SimilarDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the header checkbox to the given value.
     */
    @Override
    public void onAllChecked(boolean cancel) {
        ((AppCompatCheckBox) activity.findViewById(R.id.similar_details_header_checkbox)).setChecked(cancel);

    }

    @Override
    public void onItemChecked(boolean selected) {

        // The size of the adapter's selected set decides the state of the button.
        SimilarDetailsRecyclerAdapter adapter = activity.getAdapter();

        Integer selectedItemsSize = null;
        if (adapter != null) {

            HashSet<FileItem> selectedItems = adapter.getSelectedItems();
            if (selectedItems != null) {

                selectedItemsSize = selectedItems.size();
            }
        }

        // Throws a NullPointerException if the adapter or its selected set is null.
        Objects.requireNonNull(selectedItemsSize);
        (activity.findViewById(R.id.similar_details_button)).setSelected(selectedItemsSize > 0);
        (activity.findViewById(R.id.similar_details_button)).setEnabled(selectedItemsSize > 0);
    }
}
