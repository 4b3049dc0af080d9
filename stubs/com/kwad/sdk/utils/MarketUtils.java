/*
 * Stand-in for the Kuaishou ad SDK's MarketUtils (com.kwad.sdk.utils), which no registry serves: it opens no app
 * market.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public class MarketUtils {

    public static boolean openMarket(Context context, String marketUrl, String packageName) {
        return false;
    }
}
