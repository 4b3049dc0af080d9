/*
 * Stand-in for the Kuaishou ad SDK's ApkDownloadHelper (com.kwad.sdk.core.download.click), which no registry
 * serves: the download helper an ad's views are handed; it downloads nothing.
 */
package com.kwad.sdk.core.download.click;

public class ApkDownloadHelper {
}
