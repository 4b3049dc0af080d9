/*
 * Stand-in for the Kuaishou ad SDK's DisplayImageOptionsCompat (com.kwad.sdk.core.imageloader.core), which no
 * registry serves: the image loader loads nothing, so the builder keeps nothing.
 */
package com.kwad.sdk.core.imageloader.core;

public class DisplayImageOptionsCompat {

    public static class Builder {

        public Builder setBlurRadius(int blurRadius) {
            return this;
        }

        public DisplayImageOptionsCompat build() {
            return new DisplayImageOptionsCompat();
        }
    }
}
