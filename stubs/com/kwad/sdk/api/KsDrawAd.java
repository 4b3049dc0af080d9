/*
 * Stand-in for the Kuaishou ad SDK's KsDrawAd (com.kwad.sdk.api), which no registry serves: only the host's
 * interaction listener of a draw (vertical video feed) ad, which no served ad ever calls.
 */
package com.kwad.sdk.api;

public interface KsDrawAd {

    interface AdInteractionListener {

        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
