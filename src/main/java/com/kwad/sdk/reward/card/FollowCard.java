/*
 * Fills a follow-the-advertiser card that already sits inflated inside a container. The
 * constructor looks up the child views, routes clicks on the button, icon and text area to this
 * card, and in landscape gives the container a fixed width. bindData reads the ad template into a
 * FollowInfo snapshot and copies it into the portrait, logo, name, description and button views.
 * Clicks are forwarded to the CardListener's button, icon or content callback. The hideIcon flag
 * set at construction decides both whether the icon shows and whether the description is plain or
 * styled.
 */
package com.kwad.sdk.reward.card;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoUtils;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtil;
import com.kwad.sdk.widget.KSCornerImageView;

/**
 * All view fields are filled by bindViews in the constructor, so the container must already hold
 * the follow-card layout before the card is built.
 */
public class FollowCard extends BaseCard implements View.OnClickListener {

    public ViewGroup container;
    public ViewGroup rootView;
    public KSCornerImageView iconView;
    public TextView nameView;
    public TextView descView;
    public TextView followButton;
    public KSCornerImageView logoView;
    public View textArea;

    public CardListener clickListener;

    /**
     * When true, the icon is hidden and the description falls back to the unstyled brief.
     */
    public boolean hideIcon = false;

    public FollowCard(ViewGroup container, boolean hideIcon, CardListener clickListener) {
        this.container = container;
        this.hideIcon = hideIcon;
        this.clickListener = clickListener;
        bindViews();
    }

    private void bindViews() {
        // Lookups search the whole container subtree, so each id must exist in the inflated layout
        // or the click wiring below has nothing to attach to.
        rootView = container.findViewById(R.id.ksad_reward_follow_root);
        iconView = container.findViewById(R.id.ksad_reward_follow_icon);
        nameView = container.findViewById(R.id.ksad_reward_follow_name);
        descView = container.findViewById(R.id.ksad_reward_follow_desc);
        followButton = container.findViewById(R.id.ksad_reward_follow_btn_follow);
        logoView = container.findViewById(R.id.ksad_reward_follow_kwai_logo);
        textArea = container.findViewById(R.id.ksad_reward_text_aera);

        // All three views share this listener, and onClick tells them apart by comparing the
        // clicked view with each field.
        followButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        textArea.setOnClickListener(this);

        Context context = container.getContext();
        // In landscape the card gets a fixed width
        if (!ScreenUtils.isPortrait(context)) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Only FrameLayout parameters are changed; under any other parent type the container
            // keeps the width from its layout.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flayoutParams = (FrameLayout.LayoutParams) layoutParams;
                // getDimensionPixelSize turns the dimension into whole pixels for the current
                // screen density.
                flayoutParams.width = context.getResources()
                        .getDimensionPixelSize(R.dimen.ksad_reward_follow_card_width_horizontal);
                // Setting the parameters again is what makes the view lay itself out with the new
                // width.
                container.setLayoutParams(flayoutParams);
            }
        }
    }

    @Override
    public ViewGroup getCardRoot() {
        return rootView;
    }

    @Override
    public void bindData(AdTemplate adTemplate) {
        FollowInfo info = FollowInfo.fromTemplate(adTemplate);
        // A null template gives null info, so the views keep whatever they showed before.
        if (info == null) {
            return;
        }

        // GONE takes the icon out of the layout, so the text moves into its space instead of
        // leaving a blank gap.
        int visibility = hideIcon ? View.GONE : View.VISIBLE;
        iconView.setVisibility(visibility);

        KSImageLoader.loadImage(iconView, FollowInfo.getPortraitUrl(info), adTemplate, KSImageLoader.IMGOPTION_NORMAL);
        // The logo is loaded only when the config gives a non-empty URL; otherwise logoView keeps
        // its layout default.
        String logoUrl = SdkConfig.getLogoUrl();
        if (!StringUtil.isEmpty(logoUrl)) {
            KSImageLoader
                    .loadImage(logoView, logoUrl, adTemplate, KSImageLoader.IMGOPTION_NORMAL);
        }
        nameView.setText(info.getUserName(hideIcon));

        // Example: hideIcon false with a styled brief shows the styled text; hideIcon true shows
        // the plain brief even when a styled one exists.
        descView.setText(info.getDescription(hideIcon));

        followButton.setText(FollowInfo.getTitle(info));
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped.
        if (clickListener == null) {
            return;
        }
        // Only the three registered views reach this method, so a click matches exactly one
        // branch.
        if (v.equals(followButton)) {
            clickListener.onButtonClick();
        } else if (v.equals(iconView)) {
            clickListener.onIconClick();
        } else if (v.equals(textArea)) {
            clickListener.onContentClick();
        }
    }

    /**
     * Snapshot of advertiser fields and config strings, built fresh on every bindData call.
     */
    static class FollowInfo {
        public String userName;
        public String brief;
        public String portraitUrl;
        public String title;

        public SpannableString spannedBrief;

        @Nullable
        public static FollowInfo fromTemplate(AdTemplate adTemplate) {
            if (adTemplate == null) {
                return null;
            }
            // advertiserInfo is read directly below, so the template's ad info must carry it.
            AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);

            FollowInfo info = new FollowInfo();
            // The button title comes from SDK config, not from the ad, so every follow card shows
            // the same label.
            info.title = SdkConfig.getFollowButtonTitle();
            info.brief = adInfo.advertiserInfo.brief;
            info.userName = adInfo.advertiserInfo.userName;
            info.portraitUrl = adInfo.advertiserInfo.portraitUrl;
            // The styled brief is built from the ad info and the brief config; when it is null,
            // getDescription returns the plain brief.
            info.spannedBrief = AdInfoUtils
                    .getSpannableBrief(adInfo, SdkConfig.getFollowBriefConfig());
            return info;
        }

        public FollowInfo() {
        }

        public static String getPortraitUrl(FollowInfo info) {
            return info.portraitUrl;
        }

        public String getUserName(boolean hideIcon) {
            return userName;
        }

        /**
         * Order of checks: hideIcon wins first, then a non-null styled brief, and the plain brief
         * covers every other case.
         */
        public CharSequence getDescription(boolean hideIcon) {
            if (hideIcon) {
                return brief;
            }
            if (spannedBrief != null) {
                return spannedBrief;
            }
            return brief;
        }

        public static String getTitle(FollowInfo info) {
            return info.title;
        }
    }
}
