/*
 * Stand-in for the Kuaishou ad SDK's BaseCard (com.kwad.sdk.reward.card), which no registry serves: the base of
 * the cards of a reward video ad.
 */
package com.kwad.sdk.reward.card;

import android.view.ViewGroup;

import com.kwad.sdk.core.response.model.AdTemplate;

public abstract class BaseCard {

    public abstract ViewGroup getCardRoot();

    public abstract void bindData(AdTemplate adTemplate);
}
