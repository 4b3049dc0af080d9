/*
 * Stand-in for the Kuaishou ad SDK's AdBaseFrameLayout (com.kwad.sdk.core.view), which no registry serves: the
 * root view of an ad, here a plain FrameLayout.
 */
package com.kwad.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdBaseFrameLayout extends FrameLayout {

    public AdBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
