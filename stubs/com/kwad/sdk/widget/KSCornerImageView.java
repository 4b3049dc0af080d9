/*
 * Stand-in for the Kuaishou ad SDK's KSCornerImageView (com.kwad.sdk.widget), which no registry serves: the code
 * only uses it as an ImageView, so it is a plain one, with square corners.
 */
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class KSCornerImageView extends ImageView {

    public KSCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
