/*
 * Stand-in for the Kuaishou ad SDK's VideoPlayConfig (com.kwad.sdk.contentalliance.detail.video), which no
 * registry serves: the player plays nothing, so the builder keeps nothing.
 */
package com.kwad.sdk.contentalliance.detail.video;

import com.kwad.sdk.core.response.model.AdTemplate;

public class VideoPlayConfig {

    public static class Builder {

        public Builder(AdTemplate adTemplate) {
        }

        public Builder videoUrl(String videoUrl) {
            return this;
        }

        public Builder manifest(String manifest) {
            return this;
        }

        public Builder videoPlayerStatus(int videoPlayerStatus) {
            return this;
        }

        public Builder videoPlayInfo(VideoPlayInfo videoPlayInfo) {
            return this;
        }

        public VideoPlayConfig build() {
            return new VideoPlayConfig();
        }
    }
}
