/*
 * Stand-in for the Kuaishou ad SDK's KSImageLoader (com.kwad.sdk.core.imageloader), which no registry serves:
 * it loads no image, so the view keeps what it shows.
 */
package com.kwad.sdk.core.imageloader;

import android.widget.ImageView;

import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;
import com.kwad.sdk.core.response.model.AdTemplate;

public class KSImageLoader {

    public static final DisplayImageOptionsCompat IMGOPTION_NORMAL = new DisplayImageOptionsCompat.Builder().build();

    public static void loadImage(ImageView imageView, String url, AdTemplate adTemplate,
                                 DisplayImageOptionsCompat options) {
    }
}
