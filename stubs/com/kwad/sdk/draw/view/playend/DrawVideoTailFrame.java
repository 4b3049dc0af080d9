/*
 * Stand-in for the Kuaishou ad SDK's DrawVideoTailFrame (com.kwad.sdk.draw.view.playend), which no registry
 * serves: the frame shown when a draw ad's video ends, here an empty FrameLayout.
 */
package com.kwad.sdk.draw.view.playend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.core.download.click.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.view.AdBaseFrameLayout;

public class DrawVideoTailFrame extends FrameLayout {

    public DrawVideoTailFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindView(AdTemplate adTemplate) {
    }

    public void setAdBaseFrameLayout(AdBaseFrameLayout adBaseFrameLayout) {
    }

    public void setApkDownloadHelper(ApkDownloadHelper apkDownloadHelper) {
    }

    public void setAdInteractionListener(KsDrawAd.AdInteractionListener listener) {
    }

    public void show() {
    }

    public void destroy() {
    }
}
