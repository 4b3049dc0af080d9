/*
 * Stand-in for the in-house ad library's NativeBannerView (com.vibranium.lib.core.widget), which no registry serves:
 * the banner view of a native ad, here a plain FrameLayout.
 */
package com.vibranium.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeBannerView extends FrameLayout {

    public NativeBannerView(Context context) {
        super(context);
    }

    public NativeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
