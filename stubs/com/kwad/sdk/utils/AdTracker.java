/*
 * Stand-in for the Kuaishou ad SDK's AdTracker (com.kwad.sdk.utils), which no registry serves: it tracks nothing,
 * so its listener is never told.
 */
package com.kwad.sdk.utils;

import android.content.Context;

public class AdTracker {

    public AdTracker(String target) {
    }

    public void setTarget(String target) {
    }

    public void register(Context context, Listener listener) {
    }

    public void unregister(Context context) {
    }

    public interface Listener {

        void onTrack(String deeplinkUrl);
    }
}
