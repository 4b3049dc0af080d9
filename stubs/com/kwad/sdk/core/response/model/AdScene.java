/*
 * Stand-in for the Kuaishou ad SDK's scene of an ad request, which no registry serves: of the host's request for
 * an ad, the code reads only the URL to come back to.
 */
package com.kwad.sdk.core.response.model;

public class AdScene {

    public String backUrl;

    public String getBackUrl() {
        return backUrl;
    }
}
