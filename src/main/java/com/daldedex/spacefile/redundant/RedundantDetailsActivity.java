/*
 * Shows the files of the duplicate group taken from ScanState.currentGroup, in a list whose
 * adapter reports ticks back through SelectAllListener. The header checkbox selects or clears the
 * whole group, and onAllChecked keeps that header in step with row ticks. onItemChecked enables
 * the delete button only while the adapter's selection is non-empty, and deleting goes through
 * DeleteConfirmDialog with that set. ScanState.currentGroup must be set before this activity
 * starts, and onDestroy clears every file's selected flag.
 */
package com.daldedex.spacefile.redundant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.daldedex.spacefile.R;
import com.daldedex.spacefile.common.FileVerticalCommonRecyclerAdapter;

import java.util.HashSet;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.DeleteConfirmCallback;
import app.cleaner.ui.DeleteConfirmDialog;
import app.cleaner.ui.DuplicateGroup;
import app.cleaner.ui.EmptyDeleteDialogListener;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.ScanState;
import app.cleaner.ui.SelectAllListener;

/**
 * One group of redundant files (ScanState.currentGroup, set by the list before starting it): the
 * files to tick, select all, delete (DeleteConfirmCallback).
 */
public final class RedundantDetailsActivity extends BaseActivity implements SelectAllListener {
    public DuplicateGroup group;
    public FileVerticalCommonRecyclerAdapter adapter;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_similar_details);
        // Read once here; the list page's click handler sets it just before starting this
        // activity.
        group = ScanState.currentGroup;
        ((TextView) findViewById(R.id.activity_bar_title)).setText("冗余文件");
        findViewById(R.id.fra_back).setOnClickListener(v -> finish());
        refreshHeader(this);
        adapter = new FileVerticalCommonRecyclerAdapter(group.files, 0, this);
        RecyclerView recyclerView = findViewById(R.id.similar_details_recyclerview);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        AppCompatCheckBox selectAll = findViewById(R.id.similar_details_header_checkbox);
        selectAll.setOnClickListener(v -> {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            // The set is cleared before any refill, so it holds either all of group.files or
            // nothing, matching each item's selected flag set in the loop below.
            selected.clear();
            if (selectAll.isChecked()) {
                selected.addAll(group.files);
            }
            for (FileItem item : group.files) {
                item.selected = selectAll.isChecked();
            }
            adapter.notifyDataSetChanged();
            // Updates the delete button to the new selection, as a row tick would.
            onItemChecked(selectAll.isChecked());
        });
        AppCompatButton button = findViewById(R.id.similar_details_button);
        // The button starts off and disabled; onItemChecked turns it on once something is
        // selected.
        button.setSelected(false);
        button.setEnabled(false);
        button.setOnClickListener(v -> {
            HashSet<FileItem> selected = adapter.getSelectedItems();
            if (selected.size() > 0) {
                new DeleteConfirmDialog(this, selected.size(), new EmptyDeleteDialogListener(),
                        new DeleteConfirmCallback(this, selected)).show();
            } else {
                Toast.makeText(AppContext.getContext(), "请选中文件后，删除", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemChecked(boolean checked) {
        // The argument is not used; the button follows the adapter's set, so it stays enabled
        // after an untick while any file is still selected.
        boolean any = adapter.getSelectedItems().size() > 0;
        AppCompatButton button = findViewById(R.id.similar_details_button);
        button.setSelected(any);
        button.setEnabled(any);
    }

    @Override
    public void onAllChecked(boolean checked) {
        ((AppCompatCheckBox) findViewById(R.id.similar_details_header_checkbox)).setChecked(checked);
    }

    /** "共N个相同文件" and "占用X" of the group as it is now. */
    public static void refreshHeader(RedundantDetailsActivity activity) {
        ((AppCompatTextView) activity.findViewById(R.id.similar_details_header_size))
                .setText("共" + activity.group.fileCount + "个相同文件");
        ((AppCompatTextView) activity.findViewById(R.id.similar_details_header_length))
                .setText("占用" + FileSizeFormatter.formatSize(activity.group.totalSize));
    }

    public DuplicateGroup getGroup() {
        return group;
    }

    public FileVerticalCommonRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared FileItem flags, so a later opening of this group starts with nothing
        // selected.
        for (FileItem item : group.files) {
            item.selected = false;
        }
    }

    @Override
    public String getPageName() {
        return "space_redundant_detail";
    }
}
