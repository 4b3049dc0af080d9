/*
 * onCreate wires the list to entries, gives the adapter an EmptyCallbackImpl for item events, and
 * starts ScanController2 through a SpaceEmptyCallback wrapping this page. A delete tap reads the
 * adapter's selected set, asks for confirmation, and on confirm shows progress and deletes a copy
 * in the background. onDeleted then drops those items from entries, clears the selection, updates
 * the counter, header count and checkbox, redraws, switches to the empty view when nothing is
 * left, and dismisses the dialog. getEntries, getAdapter and showEmptyState give the callbacks
 * access to this page's state.
 */
package com.daldedex.spacefile.empty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.daldedex.spacefile.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CounterHolder;
import app.cleaner.ui.DeleteConfirmDialog;
import app.cleaner.ui.EmptyCallbackImpl;
import app.cleaner.ui.EmptyDeleteCallback;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.ScanController2;
import app.cleaner.ui.SpaceEmptyCallback;

/**
 * The empty folders and empty files of external storage (ScanController2), to tick and delete.
 */
@Route(path = "/space_file/empty")
public final class SpaceEmptyActivity extends BaseActivity {
    public final ArrayList<FileItem> entries = new ArrayList<>();
    public SpaceEmptyAdapter adapter;
    public ScanController2 scanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_empty);
        ((TextView) findViewById(R.id.activity_bar_title)).setText("空文件");
        findViewById(R.id.fra_back).setOnClickListener(v -> finish());
        adapter = new SpaceEmptyAdapter(entries, new EmptyCallbackImpl(this));
        RecyclerView recyclerView = findViewById(R.id.file_recycler);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        AppCompatButton button = findViewById(R.id.empty_file_button);
        // The button starts unselected and disabled, before any entry is found.
        button.setSelected(false);
        button.setEnabled(false);
        button.setOnClickListener(v -> onDeleteClick());
        scanner = new ScanController2(new SpaceEmptyCallback(this));
        scanner.start2();
    }

    public void onDeleteClick() {
        HashSet<FileItem> selected = adapter.getSelected();
        // With nothing ticked, a short toast is shown and no dialog opens.
        if (selected.isEmpty()) {
            Toast.makeText(AppContext.getContext(), "请选中文件后，删除", Toast.LENGTH_SHORT).show();
            return;
        }
        new DeleteConfirmDialog(this, selected.size(), new EmptyDeleteCallback(), dialog -> {
            dialog.showProgress();
            // Copied on confirm, so the delete and the later removeAll work on a fixed list even
            // though the selected set is cleared in onDeleted.
            ArrayList<FileItem> deleteList = new ArrayList<>(selected);
            AppUtils.deleteFilesInBackground(deleteList, () -> onDeleted(deleteList, dialog));
        }).show();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDeleted(ArrayList<FileItem> deleted, DeleteConfirmDialog dialog) {
        // removeAll matches items with FileItem's equals.
        entries.removeAll(deleted);
        adapter.getSelected().clear();
        // The counter now holds what remains: 10 found and 4 deleted leaves 6.
        CounterHolder.counter = entries.size();
        ((TextView) findViewById(R.id.empty_header_files)).setText(getString(R.string.space_empty_clean_content, entries.size()));
        ((AppCompatCheckBox) findViewById(R.id.empty_header_checkbox)).setChecked(false);
        // Tells the adapter's listener that nothing is checked, matching the cleared selection and
        // the unticked header box.
        adapter.listener.onItemChecked(false);
        adapter.notifyDataSetChanged();
        // The empty view replaces the list only when the last entry is gone.
        if (entries.isEmpty()) {
            showEmptyState(this);
        }
        // The dialog is dismissed last, after the page shows the new state.
        dialog.dismiss();
    }

    public ArrayList<FileItem> getEntries() {
        return entries;
    }

    public SpaceEmptyAdapter getAdapter() {
        return adapter;
    }

    /** Nothing (left) to delete: the empty view in place of the list. */
    public static void showEmptyState(SpaceEmptyActivity activity) {
        // Hides the list area and shows the empty layout in its place.
        activity.findViewById(R.id.file_empty_common_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.empty_layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan threads at their next folder
        scanner.scanning = false;
    }

    @Override
    public String getPageName() {
        return "space_empty_file";
    }
}
