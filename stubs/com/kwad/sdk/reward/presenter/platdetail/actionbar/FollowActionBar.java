/*
 * Stand-in for the Kuaishou ad SDK's FollowActionBar (com.kwad.sdk.reward.presenter.platdetail.actionbar), which
 * no registry serves: the presenter of a reward video ad's follow card, which does nothing here.
 */
package com.kwad.sdk.reward.presenter.platdetail.actionbar;

import android.view.ViewGroup;

import com.kwad.sdk.reward.BasePresenter;

public class FollowActionBar extends BasePresenter {

    public FollowActionBar(ViewGroup cardRootView) {
    }
}
