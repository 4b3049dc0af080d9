/*
 * Stand-in for the Kuaishou ad SDK's VideoPlayInfo (com.kwad.sdk.contentalliance.detail.video), which no
 * registry serves: the player plays nothing, so it keeps nothing.
 */
package com.kwad.sdk.contentalliance.detail.video;

import com.kwad.sdk.core.response.model.AdTemplate;

public class VideoPlayInfo {

    public VideoPlayInfo(AdTemplate adTemplate, long startTime) {
    }

    public static VideoPlayInfo create(AdTemplate adTemplate) {
        return new VideoPlayInfo(adTemplate, 0);
    }
}
