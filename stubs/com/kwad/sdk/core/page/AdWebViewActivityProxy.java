/*
 * Stand-in for the Kuaishou ad SDK's AdWebViewActivityProxy (com.kwad.sdk.core.page), which no registry serves:
 * the ad's web page, which is never opened here.
 */
package com.kwad.sdk.core.page;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdWebViewActivityProxy {

    public static void launch(Context context, AdTemplate adTemplate) {
    }

    public static void launch(Context context, AdTemplate adTemplate, int clickPosition) {
    }
}
