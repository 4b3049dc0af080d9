package com.alvalix.proxima.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The place of the lock-screen feed's web content: it holds the content view of the feed's ad
 * service (CpuAdView), which draws the pages itself.
 */
public class MyWebView extends FrameLayout {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the content view, in place of any earlier one. */
    public void setAdView(View adView) {
        // Only one content view at a time: a second call drops the first.
        removeAllViews();
        // The content fills this frame both ways.
        addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
