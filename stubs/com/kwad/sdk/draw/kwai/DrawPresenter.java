/*
 * Stand-in for the Kuaishou ad SDK's DrawPresenter (com.kwad.sdk.draw.kwai), which no registry serves: a
 * presenter of a draw (vertical video feed) ad, with the ad's DrawParams.
 */
package com.kwad.sdk.draw.kwai;

import com.kwad.sdk.mvp.Presenter;

public class DrawPresenter extends Presenter {

    public DrawParams drawParams;
}
