/*
 * Fills a product-order card from the ad's product info. The constructor looks up the views, sets
 * the buy button label and coupon background style from SDK config, routes clicks on the button,
 * icon and text area to this card, and in landscape gives the container a fixed width. bindData
 * takes the product info from the template and loads the icon, name, coupon, current and original
 * price, and logo. Clicks go to the CardListener's button, icon or content callback.
 */
package com.kwad.sdk.reward.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtil;
import com.kwad.sdk.widget.KSCornerImageView;
import com.kwad.sdk.widget.KsPriceView;

/**
 * The button label and coupon style are fixed when the card is built; bindData changes only
 * product fields.
 */
public class OrderCard extends BaseCard implements View.OnClickListener {
    public ViewGroup container;
    public ViewGroup rootView;
    public KSCornerImageView iconView;
    public TextView titleView;
    public TextView couponView;
    public KsPriceView priceView;
    public TextView buyButton;
    public View textArea;
    public KSCornerImageView logoView;

    public CardListener clickListener;

    public OrderCard(ViewGroup container, CardListener clickListener) {
        this.container = container;
        this.clickListener = clickListener;
        bindViews();
    }

    private void bindViews() {
        rootView = container.findViewById(R.id.ksad_reward_order_root);
        iconView = container.findViewById(R.id.ksad_reward_order_icon);
        titleView = container.findViewById(R.id.ksad_reward_order_title);
        couponView = container.findViewById(R.id.ksad_reward_order_coupon);
        priceView = container.findViewById(R.id.ksad_reward_order_price);
        buyButton = container.findViewById(R.id.ksad_reward_order_btn_buy);
        textArea = container.findViewById(R.id.ksad_reward_order_text_area);
        logoView = container.findViewById(R.id.ksad_reward_order_kwai_logo);

        // Read once here, so a config change after construction does not reach an existing card.
        java.lang.String name = SdkConfig.getOrderButtonTitle();
        buyButton.setText(name);

        // Picks the default coupon background or the orange one for the card's whole life.
        if (SdkConfig.isDefaultCouponStyle()) {
            couponView.setBackgroundResource(R.drawable.ksad_reward_card_coupon_bg);
        } else {
            couponView.setBackgroundResource(R.drawable.ksad_reward_card_coupon_bg_orange);
        }

        buyButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        textArea.setOnClickListener(this);

        Context context = container.getContext();
        // In landscape the card gets a fixed width
        if (!ScreenUtils.isPortrait(context)) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            // Only FrameLayout parameters are changed; under other parents the layout width stays.
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flayoutParams = (FrameLayout.LayoutParams) layoutParams;
                flayoutParams.width = context.getResources()
                        .getDimensionPixelSize(R.dimen.ksad_reward_follow_card_width_horizontal);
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
        // bindProduct reads adProductInfo directly, so the template's ad info must carry product
        // data.
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        AdProductInfo productInfo = adInfo.adProductInfo;
        bindProduct(productInfo, adTemplate);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped.
        if (clickListener == null) {
            return;
        }
        if (v.equals(buyButton)) {
            clickListener.onButtonClick();
        } else if (v.equals(iconView)) {
            clickListener.onIconClick();
        } else if (v.equals(textArea)) {
            clickListener.onContentClick();
        }
    }

    private void bindProduct(AdProductInfo productInfo, AdTemplate adTemplate) {
        KSImageLoader.loadImage(iconView, productInfo.getIcon(), adTemplate, KSImageLoader.IMGOPTION_NORMAL);

        titleView.setText(productInfo.getName());

        // TextUtils.isEmpty treats null and "" alike, so for a coupon of "" the view gets empty
        // text and is set to GONE, closing its space.
        couponView.setText(productInfo.getCoupon());
        couponView.setVisibility(TextUtils.isEmpty(productInfo.getCoupon()) ? View.GONE : View.VISIBLE);

        // Both prices go to KsPriceView, which decides how to show the current and original
        // values.
        priceView.setPrice(productInfo.getPrice(), productInfo.getOriginPrice());

        // The logo is loaded only when config supplies a non-empty URL.
        String logoUrl = SdkConfig.getLogoUrl();
        if (!StringUtil.isEmpty(logoUrl)) {
            KSImageLoader
                    .loadImage(logoView, logoUrl, adTemplate, KSImageLoader.IMGOPTION_NORMAL);
        }
    }
}
