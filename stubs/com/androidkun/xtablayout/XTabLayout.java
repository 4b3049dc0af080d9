/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry serves: it hands on to Material's
 * TabLayout, whose newTab/addTab/setupWithViewPager and Tab (XTabLayout.Tab) the code calls.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
