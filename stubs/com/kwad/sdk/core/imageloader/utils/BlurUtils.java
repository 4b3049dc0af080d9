/*
 * Stand-in for the Kuaishou ad SDK's BlurUtils (com.kwad.sdk.core.imageloader.utils), which no registry serves:
 * it does not blur, and gives the bitmap back as it is.
 */
package com.kwad.sdk.core.imageloader.utils;

import android.graphics.Bitmap;

public class BlurUtils {

    public static Bitmap stackBlur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        return bitmap;
    }
}
