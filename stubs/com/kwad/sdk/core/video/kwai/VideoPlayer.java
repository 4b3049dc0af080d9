/*
 * Stand-in for the Kuaishou ad SDK's VideoPlayer (com.kwad.sdk.core.video.kwai), which no registry serves: only
 * its prepared callback, which no player here ever calls.
 */
package com.kwad.sdk.core.video.kwai;

public interface VideoPlayer {

    interface OnPreparedListener {

        void onPrepared(VideoPlayer player);
    }
}
