/*
 * Relays video player events for a draw-style ad to the host's interaction listener and to the ad
 * reporters. onBind copies the ad template and its report time points from drawParams, then
 * registers playListener with the video controller and visibleListener with the root view;
 * onUnbind undoes both. The callbacks share playReported and resumePending, so a pause followed by
 * playing reaches the host as a resume, while the first other playing callback after each start is
 * reported once. Progress callbacks use up pendingTimePoints, at most one per call.
 */
package com.kwad.sdk.draw.presenter.kwai;

import android.view.View;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListener;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListenerAdapter;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.VideoReporter;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.view.AdBasePvFrameLayout;
import com.kwad.sdk.draw.kwai.DrawPresenter;
import com.kwad.sdk.utils.PlayTimeUtils;
import com.kwad.sdk.widget.VisibleListener;

import java.util.List;

import org.json.JSONObject;

public class DrawVideoPlayPresenter extends DrawPresenter {

  /**
   * Cleared on each start and set by the first playing callback that is not a resume, so
   * reportPlaying fires once per start.
   */
  public volatile boolean playReported = false;
  public AdTemplate adTemplate;
  public AdInfo adInfo;
  /**
   * Seconds of play still to report; an entry is removed once it is reached, so each is reported
   * at most once per bind.
   */
  public List<Integer> pendingTimePoints;
  /**
   * Set by a pause and cleared by a start or by the next playing callback; it marks that playing
   * callback as a resume rather than fresh playback.
   */
  public boolean resumePending = false;

  public VisibleListener visibleListener = new VisibleListener() {
    @Override
    public void onVisible() {
      // Records in PlayTimeUtils that this ad's view became visible.
      PlayTimeUtils.markVisible(adTemplate);
    }
  };

  public VideoPlayStateListener playListener = new VideoPlayStateListenerAdapter() {
    @Override
    public void onVideoPlayError(int what, int extra) {
      KsDrawAd.AdInteractionListener listener = drawParams.adInteractionListener;
      if (listener != null) {
        // Exceptions thrown by the host listener are logged and not rethrown into the player
        // callback.
        try {
          listener.onVideoPlayError();
        } catch (Throwable e) {
          com.kwad.sdk.core.log.Logger.printStackTrace(e);
        }
      }
    }

    @Override
    public void onVideoPlayStart() {
      playReported = false;
      // onAdShow goes to the host only while the template's pv flag is unset.
      if (!adTemplate.mPvReported) {
        KsDrawAd.AdInteractionListener listener = drawParams.adInteractionListener;
        if (listener != null) {
          listener.onAdShow();
        }
      }

      KsDrawAd.AdInteractionListener listener = drawParams.adInteractionListener;
      if (listener != null) {
        try {
          listener.onVideoPlayStart();
        } catch (Throwable e) {
          com.kwad.sdk.core.log.Logger.printStackTrace(e);
        }
      }
      // A start supersedes any earlier pause, so the next playing callback is not taken as a
      // resume.
      resumePending = false;
      // Show and video start are reported on every start callback, whether or not onAdShow was
      // sent.
      AdReporter.reportShow(adTemplate, (JSONObject) null);
      AdReporter.reportVideoStart(adTemplate, null);
    }

    @Override
    public void onVideoPlaying() {
      // After a pause, the first playing callback is told to the host as a resume and skips
      // reportPlaying.
      if (resumePending) {
        resumePending = false;
        KsDrawAd.AdInteractionListener listener = drawParams.adInteractionListener;
        if (listener != null) {
          try {
            listener.onVideoPlayResume();
          } catch (Throwable e) {
            com.kwad.sdk.core.log.Logger.printStackTrace(e);
          }
        }
      } else {
        if (!playReported) {
          playReported = true;
          VideoReporter.reportPlaying(adTemplate, System.currentTimeMillis(),
              1);
        }
      }
    }

    @Override
    public void onVideoPlayPaused() {
      KsDrawAd.AdInteractionListener listener = drawParams.adInteractionListener;
      if (listener != null) {
        try {
          listener.onVideoPlayPause();
        } catch (Throwable e) {
          com.kwad.sdk.core.log.Logger.printStackTrace(e);
        }
      }
      resumePending = true;
    }

    @Override
    public void onVideoPlayCompleted() {
      AdReporter.reportVideoEnd(adTemplate, null);
      KsDrawAd.AdInteractionListener listener = drawParams.adInteractionListener;
      if (listener != null) {
        try {
          listener.onVideoPlayEnd();
        } catch (Throwable e) {
          com.kwad.sdk.core.log.Logger.printStackTrace(e);
        }
      }
    }

    @Override
    public void onVideoPlayProgress(long totalDuration, long currentDuration) {
      reportPlayProgress(currentDuration);
    }
  };

  // Reports the first pending time point already reached and removes it
  private void reportPlayProgress(long playDuration) {
    // Milliseconds are rounded up to whole seconds, so 4200 ms gives 5.
    int playSec = (int) Math.ceil(playDuration / 1000.f);
    if (pendingTimePoints == null || pendingTimePoints.isEmpty()) {
      return;
    }
    // Example: playSec 5 with pending [3, 5, 10] reports 5, removes 3 and leaves [5, 10]; the next
    // call at 5 s then removes 5.
    for (Integer timePoint : pendingTimePoints) {
      if (playSec < timePoint) {
        continue;
      }
      AdReporter.reportPlayProgress(adTemplate, playSec, null);
      // timePoint is an Integer, so this removes by value; returning right away stops the loop
      // from going on over the changed list.
      pendingTimePoints.remove(timePoint);
      return;
    }
  }

  private void bindVisibleListener(VisibleListener visibleListener) {
    View rootView = getRootView();
    // Only an AdBasePvFrameLayout root can take the listener; with any other root, visibility is
    // not tracked.
    if (rootView instanceof AdBasePvFrameLayout) {
      ((AdBasePvFrameLayout) rootView).setVisibleListener(visibleListener);
    }
  }

  @Override
  public void onBind() {
    super.onBind();
    // Fields are filled before the listeners are registered because the callbacks read adTemplate
    // and pendingTimePoints.
    adTemplate = drawParams.adTemplate;
    adInfo = AdInfoHelper.getAdInfo(adTemplate);
    pendingTimePoints = AdInfoUtils.getReportTimePoints(
        adInfo);
    drawParams.videoController.addPlayListener(playListener);
    bindVisibleListener(visibleListener);
  }

  @Override
  public void onUnbind() {
    drawParams.videoController.removePlayListener(playListener);
    // Passing null detaches visibleListener from the root view.
    bindVisibleListener((VisibleListener) null);
  }

}
