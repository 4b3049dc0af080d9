/*
 * Stand-in for the Kuaishou ad SDK's VideoPlayStateListener (com.kwad.sdk.contentalliance.detail.video), which
 * no registry serves: the player's state callbacks, which nothing here ever calls.
 */
package com.kwad.sdk.contentalliance.detail.video;

public interface VideoPlayStateListener {

    void onVideoPlayStart();

    void onVideoPlaying();

    void onVideoPlayPaused();

    void onVideoPlayCompleted();

    void onVideoPlayError(int what, int extra);

    void onVideoPlayProgress(long totalDuration, long currentDuration);
}
