/*
 * onCreate wires the list to entries and starts ScanController2 with this page as its listener;
 * onScanFinished appends the results, hides the loader and shows the count. The clean button
 * disables itself and runs a 2-second animator, with AnimStartListener and AnimEndListener each
 * given this page. deleteEntries deletes a copy of entries in the background, then zeroes the
 * counter, opens the result page and finishes. onDestroy tells the scanner to stop and strips the
 * animator's listeners before cancelling it.
 */
package com.daldedex.spacefile.empty;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;
import com.daldedex.spacefile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.cleaner.ui.AnimEndListener;
import app.cleaner.ui.AnimStartListener;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CleanTaskLauncher;
import app.cleaner.ui.CounterHolder;
import app.cleaner.ui.FileItem;
import app.cleaner.ui.ScanController2;

/**
 * The phone's debris (the empty folders and empty files of ScanController2, which the home card
 * counts): listed, then cleaned at one tap with the cleaning animation, and the result page
 * (module type 11, SpaceDebrisResultActivity) follows.
 */
@Route(path = "/space_file/debris")
public final class SpaceDebrisActivity extends BaseActivity implements ScanController2.ScanListener {
    /**
     * The list handed to the adapter and the one deleteEntries deletes; getEntries exposes it by
     * reference.
     */
    public final ArrayList<FileItem> entries = new ArrayList<>();
    /**
     * Read from outside only through getRandom.
     */
    public final Random random = new Random();
    public SpaceEmptyAdapter adapter;
    public ScanController2 scanner;
    public ValueAnimator animator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_debris);
        ((TextView) findViewById(R.id.activity_bar_title)).setText(R.string.space_debris_title);
        findViewById(R.id.fra_back).setOnClickListener(v -> finish());
        // No item callback is passed here, unlike the empty-file page, which gives its adapter
        // one.
        adapter = new SpaceEmptyAdapter(entries, null);
        RecyclerView recyclerView = findViewById(R.id.debris_recycler);
        // Results arrive from the scan after the list is on screen, so this layout manager logs an
        // inconsistent layout rather than crashing.
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.debris_clean_btn).setOnClickListener(v -> startClean());
        scanner = new ScanController2(this);
        scanner.start2();
    }

    @Override
    public void onPathFound(String path) {
    }

    @Override
    public void onScanFinished(List<FileItem> items) {
        // Appends the scan's items, then notifyDataSetChanged redraws the whole list.
        entries.addAll(items);
        adapter.notifyDataSetChanged();
        findViewById(R.id.feedback_loading_layout).setVisibility(View.GONE);
        // Fills the count into the string resource; 37 items show as 37.
        getSizeView(this).setText(getString(R.string.space_empty_clean_content, entries.size()));
    }

    /** Runs the cleaning animation; its end deletes the debris (AnimEndListener). */
    public void startClean() {
        // Disabled at once so that a second tap cannot start another animator and a second delete.
        findViewById(R.id.debris_clean_btn).setEnabled(false);
        // Kept in a field so onDestroy can reach it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2000);
        animator.addUpdateListener(new AnimStartListener(this));
        animator.addListener(new AnimEndListener(this));
        animator.start();
    }

    public void deleteEntries() {
        // Deletes a copy, so later changes to entries do not alter the list the background work
        // walks.
        AppUtils.deleteFilesInBackground(new ArrayList<>(entries), () -> {
            // Set to 0 because every listed entry was handed for deletion.
            CounterHolder.counter = 0;
            // Module type 11 picks this module's result page, with the title and texts as string
            // resources.
            CleanTaskLauncher.startResultPage(getFromSource(), getRootFromSource(), R.string.space_debris_title,
                    R.string.space_empty_clean_result_title, R.string.space_empty_clean_result_summary, 11);
            finish();
        });
    }

    public static List<FileItem> getEntries(SpaceDebrisActivity activity) {
        return activity.entries;
    }

    public static Random getRandom(SpaceDebrisActivity activity) {
        return activity.random;
    }

    public static TextView getSizeView(SpaceDebrisActivity activity) {
        return activity.findViewById(R.id.debris_size_txt);
    }

    public static TextView getPathView(SpaceDebrisActivity activity) {
        return activity.findViewById(R.id.debris_path_txt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag asks the scan to stop once the page is gone.
        scanner.scanning = false;
        if (animator != null) {
            // cancel would still call the end callbacks of attached listeners, so they are removed
            // first and AnimEndListener does not run for a page being destroyed.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    @Override
    public String getPageName() {
        return "space_debris_page";
    }
}
