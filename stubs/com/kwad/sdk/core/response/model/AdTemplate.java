/*
 * Stand-in for the Kuaishou ad SDK's AdTemplate (com.kwad.sdk.core.response.model), which no registry serves:
 * the fields of a served ad that the code reads. No ad is ever served here.
 */
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {

    public List<AdInfo> adInfoList = new ArrayList<>();
    public PhotoInfo photoInfo = new PhotoInfo();
    public AdScene mAdScene;
    public int mVideoPlayerStatus;
    public boolean mPvReported;
    public boolean isWebViewDownload;
    public boolean mAdWebVideoPageShowing;
    public boolean interactLandingPageShowing;
}
