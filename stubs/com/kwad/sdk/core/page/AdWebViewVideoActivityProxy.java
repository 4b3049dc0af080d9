/*
 * Stand-in for the Kuaishou ad SDK's AdWebViewVideoActivityProxy (com.kwad.sdk.core.page), which no registry
 * serves: the ad's video landing page, which is never opened or shown here.
 */
package com.kwad.sdk.core.page;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdWebViewVideoActivityProxy {

    public static boolean showingAdWebViewVideoActivity;

    public static void launch(Context context, AdTemplate adTemplate) {
    }
}
