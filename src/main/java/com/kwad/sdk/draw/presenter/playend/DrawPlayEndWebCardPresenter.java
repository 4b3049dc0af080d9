/*
 * Loads an optional play-end web card into this view's container and forwards clicks made in it to
 * the host's onAdClicked. onCreate looks up the container; onBind hands the card that container
 * with the ad frame, template and download helper and starts loading; onUnbind releases the card.
 */
package com.kwad.sdk.draw.presenter.playend;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.core.webview.jshandler.WebCardClickHandler;
import com.kwad.sdk.draw.kwai.DrawPresenter;
import com.kwad.sdk.webcard.PlayEndWebCard;

public class DrawPlayEndWebCardPresenter extends DrawPresenter {

  @Nullable
  public PlayEndWebCard webCardManager;

  public WebCardClickHandler.ClickListener jsClickHandler = new WebCardClickHandler.ClickListener() {
    @Override
    public void onAdClicked(WebCardClickHandler.ClickData param) {
      KsDrawAd.AdInteractionListener adInteractionListener = drawParams.adInteractionListener;
      if (adInteractionListener != null) {
        adInteractionListener.onAdClicked();
      }
    }
  };

  public FrameLayout webCardContainer;

  @Override
  public void onBind() {
    super.onBind();

    webCardManager = drawParams.playEndWebCard;
    // Without a web card in drawParams the presenter stays idle, and onUnbind then has nothing to
    // release.
    if (webCardManager == null) {
      return;
    }

    webCardManager.setClickListener(jsClickHandler);
    webCardManager.bind(webCardContainer, drawParams.adBaseFrameLayout, drawParams.adTemplate,
        drawParams.apkDownloadHelper);
    webCardManager.load();
  }

  @Override
  public void onCreate() {
    webCardContainer = (FrameLayout) findViewById(R.id.ksad_play_end_web_card_container);
  }

  @Override
  public void onUnbind() {
    if (webCardManager != null) {
      webCardManager.release();
    }
  }

}
