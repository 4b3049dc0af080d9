/*
 * Stand-in for the Kuaishou ad SDK's PageVisibleListener (com.kwad.sdk.core.page), which no registry serves:
 * told when the page an ad plays on shows or hides.
 */
package com.kwad.sdk.core.page;

public interface PageVisibleListener {

    void onPageVisible();

    void onPageInvisible();
}
