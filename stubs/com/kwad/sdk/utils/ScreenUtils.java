/*
 * Stand-in for the Kuaishou ad SDK's ScreenUtils (com.kwad.sdk.utils), which no registry serves: whether the
 * screen is in portrait, from the context's configuration.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
