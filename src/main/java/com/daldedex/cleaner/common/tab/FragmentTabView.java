package com.daldedex.cleaner.common.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.cleaner.ui.TabAdapter;

/** Shows the fragment of the current tab, which its TabAdapter makes and keeps. */
public class FragmentTabView extends FrameLayout {
    private TabAdapter adapter;
    private int currentPosition = -1;

    public FragmentTabView(Context context) {
        this(context, null);
    }

    public FragmentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        currentPosition = -1;
    }

    public void setCurrentItem(int position) {
        if (adapter == null || position == currentPosition || position < 0 || position >= adapter.getCount()) {
            return;
        }
        currentPosition = position;
        adapter.showItem(this, position);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    /** Removes the tabs' fragments, as the activity is about to be made again. */
    public void release() {
        if (adapter != null) {
            adapter.removeAll();
        }
        currentPosition = -1;
    }
}
