/*
 * Stand-in for the Kuaishou ad SDK's AdBasePvFrameLayout (com.kwad.sdk.core.view), which no registry serves: the
 * root view of an ad that tells a listener when it is seen. It measures no visibility, so it never does.
 */
package com.kwad.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.kwad.sdk.widget.VisibleListener;

public class AdBasePvFrameLayout extends AdBaseFrameLayout {

    public AdBasePvFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibleListener(VisibleListener listener) {
    }
}
