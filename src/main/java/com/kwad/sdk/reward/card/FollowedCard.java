/*
 * Fills the card shown once the advertiser is already followed: only a portrait, a logo and a
 * button, with no name or description. The constructor looks up the views inside the container and
 * routes clicks on the button, the icon and the whole card root to this object. bindData turns the
 * template into a FollowedInfo holding the portrait URL and a config-supplied button title, then
 * loads both images. Each click is passed to the matching CardListener callback.
 */
package com.kwad.sdk.reward.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtil;
import com.kwad.sdk.widget.KSCornerImageView;

/**
 * Unlike the follow card there is no hideIcon option, and the card root itself is the content
 * click target.
 */
public class FollowedCard extends BaseCard implements View.OnClickListener {
    public ViewGroup container;
    public KSCornerImageView iconView;
    public TextView followButton;
    public KSCornerImageView logoView;
    public ViewGroup followedRoot;

    public CardListener clickListener;

    public FollowedCard(ViewGroup container, CardListener listener) {
        this.container = container;
        this.clickListener = listener;
        bindViews();
    }

    private void bindViews() {
        // These ids must exist in the container's followed layout or the listener wiring below has
        // nothing to attach to.
        iconView = container.findViewById(R.id.ksad_reward_followed_icon);
        followButton = container.findViewById(R.id.ksad_reward_followed_btn_follow);
        logoView = container.findViewById(R.id.ksad_reward_followed_kwai_logo);
        followedRoot = container.findViewById(R.id.ksad_reward_followed_root);

        followButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        // Because the button and icon have their own listeners, they handle their own taps, and a
        // tap anywhere else on the card reaches the root as a content click.
        followedRoot.setOnClickListener(this);

        if (!ScreenUtils.isPortrait(container.getContext())) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flayoutParams = (FrameLayout.LayoutParams) layoutParams;
                container.setLayoutParams(flayoutParams);
            }
        }
    }

    @Override
    public ViewGroup getCardRoot() {
        return followedRoot;
    }

    @Override
    public void bindData(AdTemplate adTemplate) {
        // A null template leaves the button text and images as they were.
        FollowedInfo info = FollowedInfo.fromTemplate(adTemplate);
        if (info == null) {
            return;
        }
        // The title comes from the followed-state config entry, so it differs from the follow
        // card's button label.
        followButton.setText(FollowedInfo.getTitle(info));
        KSImageLoader.loadImage(iconView, FollowedInfo.getPortraitUrl(info), adTemplate,
                KSImageLoader.IMGOPTION_NORMAL);
        // The logo is loaded only when config gives a non-empty URL.
        String logoUrl = SdkConfig.getLogoUrl();
        if (!StringUtil.isEmpty(logoUrl)) {
            KSImageLoader
                    .loadImage(logoView, logoUrl, adTemplate, KSImageLoader.IMGOPTION_NORMAL);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped.
        if (clickListener == null) {
            return;
        }
        // The clicked view is compared with each registered view in turn, and one callback fires
        // for each tap.
        if (v.equals(followButton)) {
            clickListener.onButtonClick();
        } else if (v.equals(iconView)) {
            clickListener.onIconClick();
        } else if (v.equals(followedRoot)) {
            clickListener.onContentClick();
        }
    }

    /**
     * Holds just the two values this card shows, read once per bindData.
     */
    static class FollowedInfo {
        public String portraitUrl;
        public String title;

        @Nullable
        public static FollowedInfo fromTemplate(AdTemplate adTemplate) {
            if (adTemplate == null) {
                return null;
            }
            AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);

            FollowedInfo info = new FollowedInfo();
            info.title = SdkConfig.getFollowedButtonTitle();
            // The advertiser info is read directly, so the template's ad info must carry it.
            info.portraitUrl = adInfo.advertiserInfo.portraitUrl;
            return info;
        }

        public FollowedInfo() {
        }

        public static String getTitle(FollowedInfo info) {
            return info.title;
        }

        public static String getPortraitUrl(FollowedInfo info) {
            return info.portraitUrl;
        }
    }
}
