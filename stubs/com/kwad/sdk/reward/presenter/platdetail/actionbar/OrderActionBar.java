/*
 * Stand-in for the Kuaishou ad SDK's OrderActionBar (com.kwad.sdk.reward.presenter.platdetail.actionbar), which
 * no registry serves: the presenter of a reward video ad's order card, which does nothing here.
 */
package com.kwad.sdk.reward.presenter.platdetail.actionbar;

import android.view.ViewGroup;

import com.kwad.sdk.reward.BasePresenter;

public class OrderActionBar extends BasePresenter {

    public OrderActionBar(ViewGroup cardRootView) {
    }
}
