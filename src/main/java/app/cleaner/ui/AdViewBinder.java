package app.cleaner.ui;

import android.view.ViewGroup;

/**
 * Which view inside an ad container shows which part of a native ad; NativeAdRenderer looks the
 * views up by these ids. An id of 0 means the layout has no such view.
 */
public class AdViewBinder {
    public final ViewGroup root;
    public final int titleId;
    public final int descId;
    public final int mediaViewId;
    public final int actionId;
    public final int iconId;
    public final int imageId;
    /**
     * The ad choice (ad logo) view.
     */
    public final int logoId;
    public final int bannerId;
    public final int extraViewId;
    /**
     * Null when the builder never set it.
     */
    public final String bannerViewType;

    /**
     * Every field is copied once, so later changes to the builder do not reach a built binder.
     */
    public AdViewBinder(Builder builder) {
        this.root = builder.root;
        this.titleId = builder.titleId;
        this.descId = builder.descId;
        this.mediaViewId = builder.mediaViewId;
        this.actionId = builder.actionId;
        this.iconId = builder.iconId;
        this.imageId = builder.imageId;
        this.logoId = builder.logoId;
        this.bannerId = builder.bannerId;
        this.extraViewId = builder.extraViewId;
        this.bannerViewType = builder.bannerViewType;
    }

    public static final class Builder {
        public final ViewGroup root;
        public int titleId;
        public int descId;
        public int mediaViewId;
        public int actionId;
        public int iconId;
        public int imageId;
        public int logoId;
        public int bannerId;
        public int extraViewId;
        public String bannerViewType;

        /**
         * Only the root is required; each id left unset stays 0, meaning the layout has no such
         * view.
         */
        public Builder(ViewGroup root) {
            this.root = root;
        }

        public AdViewBinder build() {
            return new AdViewBinder(this);
        }
    }
}
