/*
 * Stand-in for the Kuaishou ad SDK's KsAdSDKImpl (com.kwad.sdk), which no registry serves: the SDK is never
 * initialized here, so it holds no context.
 */
package com.kwad.sdk;

import android.content.Context;

public class KsAdSDKImpl {

    private static final KsAdSDKImpl INSTANCE = new KsAdSDKImpl();

    public static KsAdSDKImpl get() {
        return INSTANCE;
    }

    public Context getContext() {
        return null;
    }
}
