/*
 * Stand-in for the Kuaishou ad SDK's HomeDownloadManager (com.kwad.sdk.home.download), which no registry serves:
 * nothing is ever downloaded, so it keeps nothing.
 */
package com.kwad.sdk.home.download;

public class HomeDownloadManager {

    private static final HomeDownloadManager INSTANCE = new HomeDownloadManager();

    public static HomeDownloadManager getInstance() {
        return INSTANCE;
    }

    public void setDownloading(boolean downloading) {
    }
}
