/*
 * Stand-in for the Kuaishou ad SDK's DetailVideoView (com.kwad.sdk.contentalliance.detail.video), which no
 * registry serves: a plain FrameLayout, since no video is ever played into it.
 */
package com.kwad.sdk.contentalliance.detail.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DetailVideoView extends FrameLayout {

    public DetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
