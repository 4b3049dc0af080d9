/*
 * Stand-in for the Kuaishou ad SDK's PhotoInfo (com.kwad.sdk.core.response.model), which no registry serves:
 * the video of an ad, of which the code reads the manifest.
 */
package com.kwad.sdk.core.response.model;

public class PhotoInfo {

    public VideoInfo videoInfo = new VideoInfo();

    public static class VideoInfo {
        public String manifest;
    }
}
