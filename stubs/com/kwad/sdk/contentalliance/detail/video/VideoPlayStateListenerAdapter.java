/*
 * Stand-in for the Kuaishou ad SDK's VideoPlayStateListenerAdapter (com.kwad.sdk.contentalliance.detail.video),
 * which no registry serves: a VideoPlayStateListener whose callbacks do nothing.
 */
package com.kwad.sdk.contentalliance.detail.video;

public class VideoPlayStateListenerAdapter implements VideoPlayStateListener {

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlaying() {
    }

    @Override
    public void onVideoPlayPaused() {
    }

    @Override
    public void onVideoPlayCompleted() {
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
    }

    @Override
    public void onVideoPlayProgress(long totalDuration, long currentDuration) {
    }
}
