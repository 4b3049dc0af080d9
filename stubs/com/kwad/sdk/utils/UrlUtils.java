/*
 * Stand-in for the Kuaishou ad SDK's UrlUtils (com.kwad.sdk.utils), which no registry serves: an http(s) URL is
 * valid and given back, anything else gives null.
 */
package com.kwad.sdk.utils;

public class UrlUtils {

    public static String getValidUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://")) ? url : null;
    }
}
