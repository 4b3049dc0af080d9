/*
 * Shows a native tail frame when the ad video completes, unless the play-end web card reports that
 * it is showing instead. onBind gives the frame the ad data, download helper and host listener,
 * hides it, and registers for play events; onUnbind unregisters and destroys the frame.
 */
package com.kwad.sdk.draw.presenter.playend;

import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListener;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListenerAdapter;
import com.kwad.sdk.draw.kwai.DrawParams;
import com.kwad.sdk.draw.kwai.DrawPresenter;
import com.kwad.sdk.draw.view.playend.DrawVideoTailFrame;
import com.kwad.sdk.webcard.PlayEndWebCard;

public class DrawVideoTailPresenter extends DrawPresenter {

  @Nullable
  public PlayEndWebCard tailState;

  public DrawVideoTailFrame tailFrame;

  public VideoPlayStateListener playStateListener = new VideoPlayStateListenerAdapter() {
    @Override
    public void onVideoPlayCompleted() {
      // A null web card or a false showPlayEndCard falls back to the native tail, so completion
      // shows either the card or the tail.
      if (tailState != null && tailState.showPlayEndCard()) {
        tailFrame.setVisibility(View.GONE);
      } else {
        showTail();
      }
    }
  };

  private void showTail() {
    tailFrame.show();
    tailFrame.setVisibility(View.VISIBLE);
  }

  @Override
  public void onBind() {
    super.onBind();

    DrawParams params = drawParams;
    tailState = params.playEndWebCard;
    tailFrame.bindView(params.adTemplate);
    tailFrame.setAdBaseFrameLayout(params.adBaseFrameLayout);
    tailFrame.setApkDownloadHelper(params.apkDownloadHelper);
    // Starts hidden; only the completion callback makes it visible.
    tailFrame.setVisibility(View.GONE);

    tailFrame.setAdInteractionListener(params.adInteractionListener);
    params.videoController.addPlayListener(playStateListener);
  }

  @Override
  public void onCreate() {
    tailFrame = (DrawVideoTailFrame) findViewById(R.id.ksad_video_tail_frame);
  }

  @Override
  public void onUnbind() {
    drawParams.videoController.removePlayListener(playStateListener);
    tailFrame.destroy();
  }

}
