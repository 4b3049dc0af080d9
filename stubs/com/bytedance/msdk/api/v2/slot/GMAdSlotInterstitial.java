/*
 * Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: config is ready at once, every
 * load fails at once through its callback, no ad is ever ready and shows do nothing. Slot settings only matter to
 * an ad network, which this stand-in never reaches, so the builders keep nothing.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {

    public static class Builder {

        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
