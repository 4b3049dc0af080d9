/*
 * Stand-in for the Kuaishou ad SDK's VideoReporter (com.kwad.sdk.core.report), which no registry serves: it
 * reaches no server and records nothing.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public class VideoReporter {

    public static void reportPlaying(AdTemplate adTemplate, long time, int type) {
    }
}
