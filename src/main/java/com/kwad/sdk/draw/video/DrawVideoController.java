/*
 * Owns one ad video's player: the constructor sets a data source from the ad template, prepares it
 * asynchronously, and starts playback at the saved start time once prepared. Playback starts only
 * while the page is visible, and attach registers for page visibility so later hide and show
 * events pause and resume the player. detach unregisters and releases the player, and a later
 * attach sets up a new session when no media player is left. Play-state listeners are handed
 * through to the inner player controller.
 */
package com.kwad.sdk.draw.video;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.kwad.sdk.contentalliance.detail.video.DetailVideoView;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayConfig;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayInfo;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListener;
import com.kwad.sdk.core.page.PageVisibleHelper;
import com.kwad.sdk.core.page.PageVisibleListener;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.video.kwai.VideoPlayer;
import com.kwad.sdk.utils.MediaPlayStateHelper;
import com.kwad.sdk.utils.PlayTimeUtils;

/**
 * 对视频播放的控制
 */
public class DrawVideoController {

  public PageVisibleHelper pageLifecycle;

  @NonNull
  // 视频广告不为null
  public AdTemplate adTemplate;

  // 广告时长
  public long adDuration;

  public DetailVideoView videoView;
  public com.kwad.sdk.contentalliance.detail.video.VideoPlayerController videoPlayerController;
  /**
   * Created lazily on the first invisibility after attach and cleared by detach.
   */
  public VideoPlayInfo playSession;

  public Context context;

  public final PageVisibleListener lifecycleListener = new PageVisibleListener() {
    @Override
    public void onPageInvisible() {
      if (playSession == null) {
        playSession = VideoPlayInfo.create(adTemplate);
        videoPlayerController.setVideoPlayInfo(playSession);
      }

      pause();
    }

    @Override
    public void onPageVisible() {
      resume();
    }

  };

  private void createPlayerSession() {
    // Reads adTemplate.photoInfo.videoInfo, so the template must carry photo info with video info.
    VideoPlayConfig config = new VideoPlayConfig.Builder(adTemplate)
        .videoUrl(AdInfoHelper.getVideoUrl(adTemplate))
        .manifest(adTemplate.photoInfo.videoInfo.manifest)
        .videoPlayerStatus(adTemplate.mVideoPlayerStatus)
        .videoPlayInfo(new VideoPlayInfo(adTemplate, System.currentTimeMillis()))
        .build();
    videoPlayerController.setDataSource(config, videoView);
    videoPlayerController.prepareAsync();
  }

  public DrawVideoController(@NonNull AdTemplate adTemplate, @NonNull PageVisibleHelper pageLifecycle,
                             @NonNull DetailVideoView videoView) {
    // Fields are set before createPlayerSession, which reads adTemplate and videoView.
    this.adTemplate = adTemplate;
    this.adDuration = (AdInfoUtils.getVideoDuration(
        AdInfoHelper.getAdInfo(this.adTemplate)));
    this.pageLifecycle = pageLifecycle;
    this.context = videoView.getContext();
    this.videoView = videoView;

    videoPlayerController = new com.kwad.sdk.contentalliance.detail.video.VideoPlayerController(videoView);
    createPlayerSession();

    videoPlayerController.setOnPreparedListener(new VideoPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(VideoPlayer playerCore) {
        // Starts from the start time PlayTimeUtils holds for this template rather than from zero.
        long progressLeft = PlayTimeUtils.getPlayStartTime(DrawVideoController.this.adTemplate);
        startPlayback(progressLeft);
      }
    });
  }

  private void startPlayback(long progressLeft) {
    // While the page is hidden nothing starts here.
    if (pageLifecycle.isPageVisible()) {
      VideoPlayInfo playInfo = new VideoPlayInfo(adTemplate, progressLeft);
      videoPlayerController.setVideoPlayInfo(playInfo);
      videoPlayerController.start();
    }
  }

  public void attach() {
    long progressLeft = PlayTimeUtils.getPlayStartTime(adTemplate);
    // When the controller has no media player, a new data source is set and prepared before
    // starting.
    if (videoPlayerController.getMediaPlayer() == null) {
      createPlayerSession();
    }
    startPlayback(progressLeft);
    // Registered after starting, so visibility changes from here on pause and resume the player.
    pageLifecycle.registerListener(lifecycleListener);
  }

  @MainThread
  public void addPlayListener(VideoPlayStateListener listener) {
    // Null listeners are ignored.
    if (listener == null) {
      return;
    }
    videoPlayerController.addPlayStateListener(listener);
  }

  public void detach() {
    // Clearing playSession makes the first invisibility after a re-attach create a fresh one.
    playSession = null;
    pageLifecycle.unregisterListener(lifecycleListener);
    videoPlayerController.release();
  }

  @MainThread
  public void removePlayListener(VideoPlayStateListener listener) {
    if (listener == null) {
      return;
    }
    videoPlayerController.removePlayStateListener(listener);
  }

  public void pause() {
    videoPlayerController.pause();
    // Marks the shared media play state as not playing; resume does not set it back.
    MediaPlayStateHelper.getInstance(context)
        .setPlaying(false);
  }

  public void resume() {
    videoPlayerController.resume();
  }

  @MainThread
  public void release() {
    if (videoPlayerController != null) {
      videoPlayerController.stop();
      videoPlayerController.release();
    }
  }
}
