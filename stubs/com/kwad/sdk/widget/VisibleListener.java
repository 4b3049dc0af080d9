/*
 * Stand-in for the Kuaishou ad SDK's VisibleListener (com.kwad.sdk.widget), which no registry serves: told when an
 * ad's view is seen.
 */
package com.kwad.sdk.widget;

public interface VisibleListener {

    void onVisible();
}
