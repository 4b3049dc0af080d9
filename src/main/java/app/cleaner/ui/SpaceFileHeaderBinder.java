/*
 * Keeps a file list header in step with the selection. onAllChecked mirrors the select-all state
 * onto the header checkbox. onItemChecked counts the selected items in the presenter's adapter,
 * then marks the action button as selected and enables it only when at least one item is chosen.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.common.FileGridCommonRecyclerAdapter;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceFileHeaderBinder implements SelectAllListener {
    public final SpaceFilePresenter presenter;
    public final View rootView;

    public SpaceFileHeaderBinder(SpaceFilePresenter presenter, View view) {
        this.presenter = presenter;
        rootView = view;
    }

    @Override
    public void onAllChecked(boolean checked) {
        ((AppCompatCheckBox) rootView.findViewById(R.id.file_header_checkbox_common)).setChecked(checked);
    }

    @Override
    public void onItemChecked(boolean checked) {
        final FileGridCommonRecyclerAdapter adapter = presenter.getAdapter();
        // size stays null when the presenter has no adapter or the adapter has no selection set,
        // and checkNotNull then throws. A live adapter is therefore a precondition.
        Integer size = null;
        if (adapter != null) {
            final HashSet<FileItem> items = adapter.getSelectedItems();
            if (items != null) {
                size = items.size();
            }
        }
        Button button = rootView.findViewById(R.id.file_button_common);
        Intrinsics.checkNotNull(size);
        // For example, 0 selected items leaves the button unselected and disabled, while 3
        // selected items selects and enables it.
        button.setSelected(size > 0);
        ((AppCompatButton) rootView.findViewById(R.id.file_button_common)).setEnabled(size > 0);
    }
}
