/*
 * Picks the action-bar child presenter when it is built and fills in a deep link when bound. A
 * follow-card ad inflates the follow or followed layout, depending on whether the advertiser is
 * already followed, and gets a FollowActionBar. An order-card ad inflates the order layout and
 * gets an OrderActionBar. Any other ad gets no child. On bind, when either deep-link rule applies
 * and the template has a scene, it builds a deep link URL and writes it into the ad's conversion
 * info.
 */
package com.kwad.sdk.reward.presenter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.ec.deeplink.DeepLinkBuilder;
import com.kwad.sdk.reward.BasePresenter;
import com.kwad.sdk.reward.presenter.platdetail.actionbar.FollowActionBar;
import com.kwad.sdk.reward.presenter.platdetail.actionbar.OrderActionBar;
import com.kwad.sdk.utils.AppUtils;

public class AdActionBarPresenter extends BasePresenter {

    public AdInfo adInfo;

    public AdActionBarPresenter(AdInfo adInfo, ViewGroup rootView) {
        this.adInfo = adInfo;
        BasePresenter presenter;
        // The follow check runs first, so an ad that passes both checks is treated as a follow
        // card.
        if (AdInfoUtils.isFollowCard(this.adInfo)) {
            // One flag chooses both the stub id and the fallback root id, so the two always refer
            // to the same layout.
            boolean followed = adInfo.advertiserInfo.isFollowed;
            ViewStub followStub = rootView.findViewById(followed ? R.id.ksad_reward_followed_card
                    : R.id.ksad_reward_follow_card);
            // When the stub is gone the card was inflated earlier
            ViewGroup followCardRootView =
                    (ViewGroup) (followStub == null ? rootView.findViewById(followed ?
                            R.id.ksad_reward_followed_root : R.id.ksad_reward_follow_root)
                    : followStub.inflate());

            presenter = new FollowActionBar(followCardRootView);
        } else if (AdInfoUtils.isOrderCard(this.adInfo)) {
            ViewStub orderCardStub = rootView.findViewById(R.id.ksad_reward_order_card);
            // The order stub must still be in rootView when this runs, since its inflate() result
            // is used directly.
            ViewGroup orderCardRootView = (ViewGroup) orderCardStub.inflate();

            presenter = new OrderActionBar(orderCardRootView);
        } else {
            // For other ads no child is added, but adInfo is already stored, so onBind still runs
            // its deep-link check.
            return;
        }

        addPresenter(presenter);
    }

    @Override
    public void onBind() {
        super.onBind();
        boolean shouldDeepLink =
                AdInfoUtils.shouldBuildDeepLink(adInfo) || AdInfoUtils
                        .shouldBuildOrderDeepLink(adInfo);
        // The scene is needed because it supplies the back URL below.
        if (shouldDeepLink && rewardPresenter.adTemplate.mAdScene != null) {
            // 3 only when the second client is installed and the main one is not
            int packageType = AppUtils.isAppInstalled(getContext(), "com.smile.gifmaker")  ? 0
                    : AppUtils.isAppInstalled(getContext(), "com.kuaishou.nebula") ? 3 : 0;

            String backUrl = rewardPresenter.adTemplate.mAdScene.getBackUrl();

            // A null or empty back URL is passed on as "".
            String deeplinkUrl = DeepLinkBuilder.build(AdInfoUtils.getDeepLinkTarget(adInfo),
                    packageType, TextUtils.isEmpty(backUrl) ? "" : backUrl);
            // This replaces the deep link stored on the shared AdInfo, so later conversion
            // handling that reads it gets the built URL.
            adInfo.adConversionInfo.deeplinkUrl = deeplinkUrl;
        }
    }
}
