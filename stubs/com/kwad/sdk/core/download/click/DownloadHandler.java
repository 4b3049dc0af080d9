/*
 * Stand-in for the Kuaishou ad SDK's DownloadHandler (com.kwad.sdk.core.download.click), which no registry
 * serves: it downloads nothing, so no download has a status or is in progress, and a click starts nothing.
 */
package com.kwad.sdk.core.download.click;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public class DownloadHandler {

    public DownloadHandler(AdTemplate adTemplate, JSONObject reportExtra, String downloadPath) {
    }

    public static int getStatus(AdClickHandler.ClickParams params) {
        return 0;
    }

    public int handleClick(AdClickHandler.ClickParams params) {
        return 0;
    }

    public boolean isInProgress() {
        return false;
    }
}
