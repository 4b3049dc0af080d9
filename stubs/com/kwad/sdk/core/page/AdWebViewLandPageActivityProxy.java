/*
 * Stand-in for the Kuaishou ad SDK's AdWebViewLandPageActivityProxy (com.kwad.sdk.core.page), which no registry
 * serves: the ad's landing page, which is never shown here.
 */
package com.kwad.sdk.core.page;

public class AdWebViewLandPageActivityProxy {

    public static boolean showingAdWebViewLandPage;
}
