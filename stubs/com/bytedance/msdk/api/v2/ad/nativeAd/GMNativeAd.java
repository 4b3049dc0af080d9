/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMNativeAd {

    // No load is ever filled, so no native ad is made.
    private GMNativeAd() {
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
    }

    // The parts of an ad; there is never an ad, so there are no parts.
    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getActionText() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public void destroy() {
    }
}
