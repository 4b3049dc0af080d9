/*
 * Stand-in for the Kuaishou ad SDK's Logger (com.kwad.sdk.core.log), which no registry serves: it writes to the
 * Android log.
 */
package com.kwad.sdk.core.log;

import android.util.Log;

public class Logger {

    public static void printStackTrace(Throwable throwable) {
        Log.w("KsAdSDK", throwable);
    }
}
