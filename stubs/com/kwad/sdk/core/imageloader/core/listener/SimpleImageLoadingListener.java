/*
 * Stand-in for the Kuaishou ad SDK's SimpleImageLoadingListener (com.kwad.sdk.core.imageloader.core.listener),
 * which no registry serves: the image loader's callbacks, which no load here ever calls.
 */
package com.kwad.sdk.core.imageloader.core.listener;

import android.view.View;

import com.kwad.sdk.core.imageloader.core.decode.DecodedResult;

import java.io.InputStream;

public class SimpleImageLoadingListener {

    // Returning true tells the loader the listener decoded the image itself.
    public boolean onDecode(String imageUri, InputStream imageStream, DecodedResult decodedResult) {
        return false;
    }

    public void onLoadingComplete(String imageUri, View view, DecodedResult loadedResult) {
    }
}
