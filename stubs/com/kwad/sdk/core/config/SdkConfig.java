/*
 * Stand-in for the Kuaishou ad SDK's SdkConfig (com.kwad.sdk.core.config), which no registry serves: the SDK
 * fetches no config here, so every text is empty, there is no logo and no brief style, and the coupon keeps
 * its default style.
 */
package com.kwad.sdk.core.config;

public class SdkConfig {

    public static String getLogoUrl() {
        return "";
    }

    public static String getFollowButtonTitle() {
        return "";
    }

    public static String getFollowedButtonTitle() {
        return "";
    }

    public static String getOrderButtonTitle() {
        return "";
    }

    public static String getFollowBriefConfig() {
        return null;
    }

    public static boolean isDefaultCouponStyle() {
        return true;
    }
}
