/*
 * Stand-in for the Kuaishou ad SDK's DownloadStateChecker (com.kwad.sdk.core.download.click), which no registry
 * serves: no ad's app is ever downloaded here, so the state is always 0.
 */
package com.kwad.sdk.core.download.click;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public class DownloadStateChecker {

    public static int checkDownloadState(Context context, AdTemplate adTemplate, int type) {
        return 0;
    }
}
