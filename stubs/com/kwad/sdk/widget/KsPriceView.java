/*
 * Stand-in for the Kuaishou ad SDK's KsPriceView (com.kwad.sdk.widget), which no registry serves: a plain
 * TextView that shows the price, and not the original price.
 */
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class KsPriceView extends TextView {

    public KsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrice(String price, String originPrice) {
        setText(price);
    }
}
