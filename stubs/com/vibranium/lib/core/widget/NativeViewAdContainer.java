/*
 * Stand-in for the in-house ad library's NativeViewAdContainer (com.vibranium.lib.core.widget), which no registry serves:
 * the container an ad is rendered into, here a plain FrameLayout.
 */
package com.vibranium.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeViewAdContainer extends FrameLayout {

    public NativeViewAdContainer(Context context) {
        super(context);
    }

    public NativeViewAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
