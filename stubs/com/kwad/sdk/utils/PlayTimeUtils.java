/*
 * Stand-in for the Kuaishou ad SDK's PlayTimeUtils (com.kwad.sdk.utils), which no registry serves: no ad video is
 * ever played, so every video starts at 0 and nothing is recorded.
 */
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

public class PlayTimeUtils {

    public static long getPlayStartTime(AdTemplate adTemplate) {
        return 0;
    }

    public static void markVisible(AdTemplate adTemplate) {
    }
}
