package app.cleaner.ui;

/**
 * The user closed the native ad of a NativeAdItem: the card leaves the list.
 */
public final class NativeAdDislikeListener {
    public final NativeAdItem item;

    public NativeAdDislikeListener(NativeAdItem item) {
        this.item = item;
    }

    public void onDislike() {
        // The ad is destroyed before the card leaves. The card leaves even when no ad is held.
        NativeAd ad = item.getData();
        if (ad != null) {
            ad.destroy();
        }
        item.notifyRemoved();
    }
}
