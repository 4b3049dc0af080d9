/*
 * Stand-in for the Kuaishou ad SDK's AdInfoHelper (com.kwad.sdk.core.response.helper), which no registry
 * serves: a template's first ad info, and no video URL.
 */
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdInfoHelper {

    public static AdInfo getAdInfo(AdTemplate adTemplate) {
        return adTemplate.adInfoList.isEmpty() ? null : adTemplate.adInfoList.get(0);
    }

    public static String getVideoUrl(AdTemplate adTemplate) {
        return null;
    }
}
