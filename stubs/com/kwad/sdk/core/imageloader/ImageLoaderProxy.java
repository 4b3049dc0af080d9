/*
 * Stand-in for the Kuaishou ad SDK's ImageLoaderProxy (com.kwad.sdk.core.imageloader), which no registry
 * serves: it loads no image, so the listener is never called.
 */
package com.kwad.sdk.core.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;
import com.kwad.sdk.core.imageloader.core.listener.SimpleImageLoadingListener;

public enum ImageLoaderProxy {
    INSTANCE;

    public void load(Context context, String url, ImageView imageView, DisplayImageOptionsCompat options,
                     SimpleImageLoadingListener listener) {
    }
}
