/*
 * Keeps the empty-files screen's controls in step with the adapter's selection. The header
 * checkbox mirrors the select-all state, and the file button is selected and enabled only while at
 * least one item is selected.
 */
package app.cleaner.ui;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.daldedex.spacefile.R;
import com.daldedex.spacefile.empty.SpaceEmptyActivity;
import com.daldedex.spacefile.empty.SpaceEmptyAdapter;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * 回调处理类
 */
public final class EmptyCallbackImpl implements SelectAllListener {
    public final SpaceEmptyActivity activity;

    public EmptyCallbackImpl(SpaceEmptyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllChecked(boolean isChecked) {
        AppCompatCheckBox button = activity.findViewById(R.id.empty_header_checkbox);
        button.setChecked(isChecked);
    }

    @Override
    public void onItemChecked(boolean force) {
        SpaceEmptyAdapter adapter = activity.getAdapter();
        Integer count = null;
        if (adapter != null) {
            HashSet<FileItem> selectedSet1 = adapter.getSelected();
            if (selectedSet1 != null) {
                count = selectedSet1.size();
            }
        }

        AppCompatButton button = activity.findViewById(R.id.empty_file_button);
        // The count is still null if the adapter or its selected set was missing, and checkNotNull
        // then throws before any button is touched.
        Intrinsics.checkNotNull(count);
        // For example, 0 selected leaves the button unselected and disabled, while 3 selected
        // turns both on; the same count drives both lookups of the button.
        button.setSelected(count.intValue() > 0);

        AppCompatButton button2 = activity.findViewById(R.id.empty_file_button);
        button2.setEnabled(count.intValue() > 0);
    }
}
