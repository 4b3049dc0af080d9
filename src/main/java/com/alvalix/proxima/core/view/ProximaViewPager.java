package com.alvalix.proxima.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the lock-screen page. Its first page is left empty: the user swipes right onto it
 * to unlock, and the unlock listener is told once the pager goes there.
 */
public class ProximaViewPager extends ViewPager {
    public Runnable unlockListener;

    public ProximaViewPager(Context context) {
        this(context, null);
    }

    public ProximaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 is the empty page. Selecting it, whether by swipe or by code, runs the
                // listener; with none set, nothing happens.
                if (position == 0 && unlockListener != null) {
                    unlockListener.run();
                }
            }
        });
    }

    public void setUnlockListener(Runnable listener) {
        unlockListener = listener;
    }
}
