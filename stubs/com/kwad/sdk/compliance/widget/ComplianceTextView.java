/*
 * Stand-in for the Kuaishou ad SDK's ComplianceTextView (com.kwad.sdk.compliance.widget), which no registry
 * serves: a plain TextView that shows no compliance text of the ad.
 */
package com.kwad.sdk.compliance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.kwad.sdk.core.response.model.AdTemplate;

public class ComplianceTextView extends TextView {

    public ComplianceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdTemplate(AdTemplate adTemplate) {
    }
}
