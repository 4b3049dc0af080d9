/*
 * Stand-in for the Kuaishou ad SDK's AdInfo (com.kwad.sdk.core.response.model), which no registry serves: the
 * fields of one ad that the code reads.
 */
package com.kwad.sdk.core.response.model;

public class AdInfo {

    public int status;
    public AdvertiserInfo advertiserInfo = new AdvertiserInfo();
    public AdConversionInfo adConversionInfo = new AdConversionInfo();
    public AdProductInfo adProductInfo = new AdProductInfo();

    public static class AdvertiserInfo {
        public String userName;
        public String brief;
        public String portraitUrl;
        public boolean isFollowed;
    }

    public static class AdConversionInfo {
        public String h5Url;
        public String marketUrl;
        public String deeplinkUrl;
    }
}
