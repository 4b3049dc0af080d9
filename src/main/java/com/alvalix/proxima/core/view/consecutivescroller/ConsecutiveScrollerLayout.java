package com.alvalix.proxima.core.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The column of the lock-screen feed: the clock bar above and the feed's content below it, which
 * scrolls its own pages.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical in code so layouts need not set it: the clock bar stacks above the content.
        setOrientation(VERTICAL);
    }
}
