/*
 * Lists the groups of identical files found by DuplicateFileScanner, which reports them through
 * onGroupsFound; the scan starts in onCreate and is told to stop in onDestroy through its scanning
 * flag. Each group opens in a details page through the adapter. When ScanState.dataChanged is set
 * on return, onResume drops groups that no longer hold two or more files and redraws the totals.
 */
package com.daldedex.spacefile.redundant;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.daldedex.spacefile.R;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.DuplicateFileScanner;
import app.cleaner.ui.DuplicateGroup;
import app.cleaner.ui.FileSizeFormatter;
import app.cleaner.ui.ScanState;

/**
 * The redundant files (files of the same content, DuplicateFileScanner) in groups; a group opens
 * in RedundantDetailsActivity to delete the copies.
 */
@Route(path = "/space_file/redundant")
public final class RedundantFileActivity extends BaseActivity implements DuplicateFileScanner.Listener {
    public final List<DuplicateGroup> groups = new ArrayList<>();
    public RedundantRecyclerAdapter adapter;
    public DuplicateFileScanner scanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_redundant);
        ((TextView) findViewById(R.id.activity_bar_title)).setText("冗余文件");
        findViewById(R.id.fra_back).setOnClickListener(v -> finish());
        adapter = new RedundantRecyclerAdapter(groups);
        RecyclerView recyclerView = findViewById(R.id.redundant_recyclerView_common);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        scanner = new DuplicateFileScanner(this);
        scanner.start();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onGroupsFound(List<DuplicateGroup> found) {
        // Found groups are appended to the list the adapter shares, so the adapter needs only a
        // refresh.
        groups.addAll(found);
        adapter.notifyDataSetChanged();
        findViewById(R.id.feedback_loading_layout).setVisibility(View.GONE);
        showTotal();
    }

    /** "N组相同文件，共X", or the empty view when no group is left. */
    public void showTotal() {
        // Sums totalSize over all groups: for groups of 3 MB and 5 MB the text reads 2 groups and
        // the formatted 8 MB.
        long total = 0;
        for (DuplicateGroup group : groups) {
            total += group.totalSize;
        }
        ((TextView) findViewById(R.id.redundant_total_length_text))
                .setText(groups.size() + "组相同文件，共" + FileSizeFormatter.formatSize(total));
        findViewById(R.id.file_empty_common_layout).setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // Files deleted in a group: groups left with one file are no longer redundant
        if (ScanState.dataChanged) {
            // Cleared first, so the pruning runs once per change.
            ScanState.dataChanged = false;
            // Groups to drop are collected, then removed together, since removing from groups
            // while iterating it would throw ConcurrentModificationException.
            List<DuplicateGroup> gone = new ArrayList<>();
            for (DuplicateGroup group : groups) {
                // A group of 3 files with 2 deleted keeps 1 file and is dropped; one with none
                // left is dropped as well.
                if (group.files.size() <= 1) {
                    gone.add(group);
                }
            }
            groups.removeAll(gone);
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scanner.scanning = false;
        // Clears the group handed to the details page, so it no longer holds this page's data.
        ScanState.currentGroup = null;
    }

    @Override
    public String getPageName() {
        return "space_redundant_file";
    }
}
