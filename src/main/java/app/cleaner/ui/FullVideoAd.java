package app.cleaner.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;

/**
 * A loaded full-screen video, as the pages show it. It is shown once; after that it is no longer
 * ready.
 */
public class FullVideoAd extends AdLoader2<FullVideoAdProvider> {
    public FullVideoAdProvider provider;
    public volatile boolean showing;

    public FullVideoAd(FullVideoAdProvider provider) {
        super(provider);
        this.provider = provider;
    }

    @Override
    public void show(Activity activity, AdEventListener adEventListener) {
        if (!isReady()) {
            return;
        }
        // Set before the SDK call, so isReady turns false at once and a second show is refused
        // before the video appears.
        showing = true;
        // The page's listener is stored before the SDK listener is attached, so the first event
        // already finds it.
        provider.adListenerWrapper = adEventListener;
        provider.ad.setFullVideoAdListener(provider.adListener);
        provider.ad.showFullAd(activity);
    }

    /**
     * A full-screen video covers the screen, so the container is not used.
     */
    @Override
    public void show(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener) {
        show(activity, adEventListener);
    }

    @Override
    public boolean isShowing() {
        // Ends only when the provider marks it closed, which also happens after a failed show.
        return showing && !provider.isClosed;
    }

    @Override
    public boolean isReady() {
        GMFullVideoAd ad = provider == null ? null : provider.ad;
        // An expired ad, or one already shown, is never ready.
        return ad != null && ad.isReady() && !showing && !provider.isExpired();
    }

    @Override
    public void destroy() {
        if (provider != null && provider.ad != null) {
            provider.cancelLoad();
            provider.ad.destroy();
            // Clearing ad makes isReady false and turns a second destroy into a no-op.
            provider.ad = null;
        }
    }
}
