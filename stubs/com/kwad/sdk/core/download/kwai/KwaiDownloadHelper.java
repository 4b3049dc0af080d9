/*
 * Stand-in for the Kuaishou ad SDK's KwaiDownloadHelper (com.kwad.sdk.core.download.kwai), which no registry
 * serves: nothing is ever downloaded.
 */
package com.kwad.sdk.core.download.kwai;

public class KwaiDownloadHelper {

    public static boolean isDownloading() {
        return false;
    }
}
