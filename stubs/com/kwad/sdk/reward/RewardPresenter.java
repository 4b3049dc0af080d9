/*
 * Stand-in for the Kuaishou ad SDK's RewardPresenter (com.kwad.sdk.reward), which no registry serves: what the
 * presenters of a reward video ad share. No reward ad is ever shown here.
 */
package com.kwad.sdk.reward;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.reward.kwai.RewardCallback;
import com.kwad.sdk.reward.listener.RewardListener;

public class RewardPresenter {

    public Context hostContext;
    public AdTemplate adTemplate;
    public RewardListener rewardListener;
    public RewardCallback rewardCallback;

    public void onTrack() {
    }
}
