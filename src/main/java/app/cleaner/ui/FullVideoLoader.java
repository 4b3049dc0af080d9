package app.cleaner.ui;

import android.app.Activity;

/**
 * Holds the GroMore full-screen video loader of one request (PlatformAdLoaderB), as
 * InterstitialAdHolder does for an interstitial.
 */
public class FullVideoLoader {
    public final FullVideoAdProvider impl;

    public FullVideoLoader(Activity activity, AdRequest request) {
        // One provider per loader, bound to the given activity and request.
        this.impl = new FullVideoAdProvider(activity, request);
    }
}
