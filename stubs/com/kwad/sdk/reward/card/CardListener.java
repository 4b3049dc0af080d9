/*
 * Stand-in for the Kuaishou ad SDK's CardListener (com.kwad.sdk.reward.card), which no registry serves: told of
 * clicks on a reward video ad's card.
 */
package com.kwad.sdk.reward.card;

public interface CardListener {

    void onButtonClick();

    void onIconClick();

    void onContentClick();
}
