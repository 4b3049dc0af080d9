/*
 * Stand-in for the Kuaishou ad SDK's MediaPlayStateHelper (com.kwad.sdk.utils), which no registry serves: no ad
 * media ever plays here, so it keeps nothing.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public class MediaPlayStateHelper {

    private static final MediaPlayStateHelper INSTANCE = new MediaPlayStateHelper();

    public static MediaPlayStateHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setPlaying(boolean playing) {
    }
}
