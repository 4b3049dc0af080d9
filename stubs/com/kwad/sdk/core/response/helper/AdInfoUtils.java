/*
 * Stand-in for the Kuaishou ad SDK's AdInfoUtils (com.kwad.sdk.core.response.helper), which no registry serves:
 * the ad info carries no kind, media or targets here, so every question is answered no and every value is empty.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class AdInfoUtils {

    public static boolean isFollowCard(AdInfo adInfo) {
        return false;
    }

    public static boolean isOrderCard(AdInfo adInfo) {
        return false;
    }

    public static boolean isLandPage(AdInfo adInfo) {
        return false;
    }

    public static boolean isVideoAd(AdInfo adInfo) {
        return false;
    }

    public static boolean isInteractLandingPageAvailable(Context context, AdTemplate adTemplate, AdInfo adInfo) {
        return false;
    }

    public static boolean shouldBuildDeepLink(AdInfo adInfo) {
        return false;
    }

    public static boolean shouldBuildOrderDeepLink(AdInfo adInfo) {
        return false;
    }

    public static String getDeepLinkTarget(AdInfo adInfo) {
        return null;
    }

    public static String getTrackTarget(AdInfo adInfo) {
        return null;
    }

    public static String getCoverUrl(AdInfo adInfo) {
        return null;
    }

    public static String getAppPackageName(AdInfo adInfo) {
        return null;
    }

    public static SpannableString getSpannableBrief(AdInfo adInfo, String briefConfig) {
        return null;
    }

    public static long getVideoDuration(AdInfo adInfo) {
        return 0;
    }

    // A list of its own, since the caller removes the points it reports.
    public static List<Integer> getReportTimePoints(AdInfo adInfo) {
        return new ArrayList<>();
    }
}
