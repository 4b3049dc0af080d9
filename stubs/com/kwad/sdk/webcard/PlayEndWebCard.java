/*
 * Stand-in for the Kuaishou ad SDK's PlayEndWebCard (com.kwad.sdk.webcard), which no registry serves: the web
 * card shown when an ad's video ends. It loads no page, so it is never shown and no click comes from it.
 */
package com.kwad.sdk.webcard;

import android.widget.FrameLayout;

import com.kwad.sdk.core.download.click.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.core.webview.jshandler.WebCardClickHandler;

public class PlayEndWebCard {

    public void setClickListener(WebCardClickHandler.ClickListener listener) {
    }

    public void bind(FrameLayout container, AdBaseFrameLayout adBaseFrameLayout, AdTemplate adTemplate,
                     ApkDownloadHelper apkDownloadHelper) {
    }

    public void load() {
    }

    public boolean showPlayEndCard() {
        return false;
    }

    public void release() {
    }
}
