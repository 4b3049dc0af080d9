/*
 * Stand-in for the Kuaishou ad SDK's PageVisibleHelper (com.kwad.sdk.core.page), which no registry serves: the
 * visibility of the page an ad plays on, as its callers use it.
 */
package com.kwad.sdk.core.page;

public interface PageVisibleHelper {

    boolean isPageVisible();

    void registerListener(PageVisibleListener listener);

    void unregisterListener(PageVisibleListener listener);
}
