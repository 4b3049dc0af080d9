/*
 * Stand-in for the Kuaishou ad SDK's DecodedResult (com.kwad.sdk.core.imageloader.core.decode), which no
 * registry serves: the decoded bitmap of an image.
 */
package com.kwad.sdk.core.imageloader.core.decode;

import android.graphics.Bitmap;

public class DecodedResult {

    public Bitmap mBitmap;
}
