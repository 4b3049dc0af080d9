/*
 * Stand-in for the Kuaishou ad SDK's StringUtil (com.kwad.sdk.utils), which no registry serves.
 */
package com.kwad.sdk.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
