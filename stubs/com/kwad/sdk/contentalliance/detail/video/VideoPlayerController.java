/*
 * Stand-in for the Kuaishou ad SDK's VideoPlayerController (com.kwad.sdk.contentalliance.detail.video), which
 * no registry serves: a player that plays nothing. It is never prepared, so it has no media player and never
 * calls its listeners.
 */
package com.kwad.sdk.contentalliance.detail.video;

import com.kwad.sdk.core.video.kwai.VideoPlayer;

public class VideoPlayerController {

    public VideoPlayerController(DetailVideoView videoView) {
    }

    public void setDataSource(VideoPlayConfig config, DetailVideoView videoView) {
    }

    public void setVideoPlayInfo(VideoPlayInfo videoPlayInfo) {
    }

    public void setOnPreparedListener(VideoPlayer.OnPreparedListener listener) {
    }

    public void addPlayStateListener(VideoPlayStateListener listener) {
    }

    public void removePlayStateListener(VideoPlayStateListener listener) {
    }

    public VideoPlayer getMediaPlayer() {
        return null;
    }

    public void prepareAsync() {
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void release() {
    }
}
