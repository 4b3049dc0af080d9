/*
 * Stand-in for the Kuaishou ad SDK's DeepLinkBuilder (com.kwad.sdk.ec.deeplink), which no registry serves: it
 * builds no link into the Kuaishou apps, and gives the target back as it is.
 */
package com.kwad.sdk.ec.deeplink;

public class DeepLinkBuilder {

    public static String build(String target, int packageType, String backUrl) {
        return target;
    }
}
