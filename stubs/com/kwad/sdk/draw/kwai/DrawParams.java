/*
 * Stand-in for the Kuaishou ad SDK's DrawParams (com.kwad.sdk.draw.kwai), which no registry serves: what the
 * presenters of a draw (vertical video feed) ad share.
 */
package com.kwad.sdk.draw.kwai;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.core.download.click.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.draw.video.DrawVideoController;
import com.kwad.sdk.webcard.PlayEndWebCard;

public class DrawParams {

    public AdTemplate adTemplate;
    public AdBaseFrameLayout adBaseFrameLayout;
    public KsDrawAd.AdInteractionListener adInteractionListener;
    public DrawVideoController videoController;
    public ApkDownloadHelper apkDownloadHelper;
    public PlayEndWebCard playEndWebCard;
}
