/*
 * Stand-in for the Kuaishou ad SDK's WebCardClickHandler (com.kwad.sdk.core.webview.jshandler), which no
 * registry serves: only the listener of clicks in an ad's web card, which no card here ever calls.
 */
package com.kwad.sdk.core.webview.jshandler;

public class WebCardClickHandler {

    public interface ClickListener {

        void onAdClicked(ClickData data);
    }

    public static class ClickData {
    }
}
