/*
 * Mirrors a list tab's selection in its header. onAllChecked copies the given state onto the
 * header checkbox. onItemChecked asks the fragment's adapter for its selected items, and it
 * enables and highlights the delete button only while at least one item is selected.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.common.FileVerticalCommonRecyclerAdapter;

/**
 * Keeps a list tab's "select all" box and delete button in step with its adapter's selection (the
 * list twin of SpaceFileHeaderBinder).
 */
public final class FileItemListener implements SelectAllListener {
    public final CommonFileFragment fragment;
    public final View rootView;

    public FileItemListener(CommonFileFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onAllChecked(boolean checked) {
        ((AppCompatCheckBox) rootView.findViewById(R.id.file_header_checkbox_common)).setChecked(checked);
    }

    @Override
    public void onItemChecked(boolean checked) {
        FileVerticalCommonRecyclerAdapter adapter = fragment.getAdapter();
        // A null adapter counts as nothing selected, so the button is both unselected and
        // disabled.
        boolean any = adapter != null && adapter.getSelectedItems().size() > 0;
        AppCompatButton button = rootView.findViewById(R.id.file_button_common);
        button.setSelected(any);
        button.setEnabled(any);
    }
}
