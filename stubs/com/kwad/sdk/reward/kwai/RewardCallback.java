/*
 * Stand-in for the Kuaishou ad SDK's RewardCallback (com.kwad.sdk.reward.kwai), which no registry serves: told
 * when a reward video ad is tracked.
 */
package com.kwad.sdk.reward.kwai;

public interface RewardCallback {

    void onTrack();
}
