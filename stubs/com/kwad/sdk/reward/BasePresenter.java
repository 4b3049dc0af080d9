/*
 * Stand-in for the Kuaishou ad SDK's BasePresenter (com.kwad.sdk.reward), which no registry serves: a presenter
 * of a reward video ad, with the ad's RewardPresenter.
 */
package com.kwad.sdk.reward;

import com.kwad.sdk.mvp.Presenter;

public class BasePresenter extends Presenter {

    public RewardPresenter rewardPresenter;
}
