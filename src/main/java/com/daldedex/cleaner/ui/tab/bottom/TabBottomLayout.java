/*
 * setTabs builds one vertical child per item in the list's order, so child i and tabs.get(i) stay
 * paired, and refresh walks that pairing to paint each tab. A tap calls selectTab, which ignores
 * items that are not in the list or already selected. Otherwise it stores the new item, repaints,
 * and calls every listener in the order it was added, passing the position with the previous and
 * new item. Nothing is selected until the first selectTab, so the previous item is null on that
 * call.
 */
package com.daldedex.cleaner.ui.tab.bottom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.CleanItem;

/**
 * The bottom tab bar: one tab per item, each an icon over its name. The selected tab shows the
 * item's highlight icon and checked colour, the others its normal icon and default colour.
 */
public class TabBottomLayout extends LinearLayout {
    /**
     * The order of this list gives the positions that listeners receive and the child index each
     * item is drawn at.
     */
    private final List<CleanItem<?>> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Compared by reference (==) in selectTab and refresh, not with equals.
     */
    private CleanItem<?> selected;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, CleanItem<?> prevChecked, CleanItem<?> checked);
    }

    public TabBottomLayout(Context context) {
        this(context, null);
    }

    public TabBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /** The alpha of the bar's background, 0 to 1; the tabs stay opaque. */
    public void setTabAlpha(float alpha) {
        if (getBackground() != null) {
            // The fraction becomes a drawable alpha from 0 to 255: 0.5 gives 127.
            getBackground().setAlpha((int) (alpha * 255));
        }
    }

    public void setTabs(List<CleanItem<?>> items) {
        tabs.clear();
        tabs.addAll(items);
        // Old tab views are dropped so that children match the new list one to one. selected is
        // kept, so an item still in the new list stays highlighted after refresh.
        removeAllViews();
        for (CleanItem<?> item : items) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // The icon is 24dp square, for example 72 px at density 3.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            tab.addView(icon, new LayoutParams(size, size));
            TextView name = new TextView(getContext());
            name.setText(item.name);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            name.setGravity(Gravity.CENTER);
            tab.addView(name);
            tab.setOnClickListener(v -> selectTab(item));
            // A width of 0 with weight 1 splits the bar evenly: four tabs each take a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public void addSelectionListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void selectTab(CleanItem<?> item) {
        // indexOf matches with equals, so if the list holds an equal item twice, the first
        // position is reported.
        int position = tabs.indexOf(item);
        if (position < 0 || item == selected) {
            return;
        }
        CleanItem<?> prev = selected;
        selected = item;
        refresh();
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(position, prev, item);
        }
    }

    private void refresh() {
        // Bounded by both sizes, which setTabs keeps equal.
        for (int i = 0; i < tabs.size() && i < getChildCount(); i++) {
            CleanItem<?> item = tabs.get(i);
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean checked = item == selected;
            ((ImageView) tab.getChildAt(0)).setImageBitmap(checked ? item.icon : item.image);
            ((TextView) tab.getChildAt(1)).setTextColor((Integer) (checked ? item.secondaryColor : item.primaryColor));
            // Marks the tab view as selected as well, so state-based drawables on it can follow
            // the choice.
            tab.setSelected(checked);
        }
    }
}
