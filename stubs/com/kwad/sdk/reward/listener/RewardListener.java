/*
 * Stand-in for the Kuaishou ad SDK's RewardListener (com.kwad.sdk.reward.listener), which no registry serves:
 * told when a reward video ad is tracked.
 */
package com.kwad.sdk.reward.listener;

public interface RewardListener {

    void onTrack();
}
