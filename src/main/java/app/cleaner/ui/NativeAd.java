package app.cleaner.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.List;

/**
 * A loaded native ad, drawn by the app into a NativeAdRenderer's views. It can be shown until it
 * expires (45 minutes after loading) or is destroyed.
 */
public class NativeAd {
    /**
     * The NativeAdSource of this ad.
     */
    public final Object source;
    /**
     * elapsedRealtime counts through sleep and ignores wall-clock changes, so a changed system
     * time does not move the expiry.
     */
    public final long loadTime = SystemClock.elapsedRealtime();
    /**
     * Volatile, so destroy on one thread is seen by show on another.
     */
    public volatile boolean destroyed;

    public NativeAd(NativeAdSource source) {
        this.source = source;
    }

    public boolean isExpired() {
        // 45 * 60 * 1000 = 2,700,000 ms. Strictly greater, so at exactly 45 minutes the ad still
        // counts as fresh.
        return SystemClock.elapsedRealtime() - loadTime > 45 * 60 * 1000;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Fills the renderer's views with the ad and starts passing its events to the source's
     * listeners. clickViews is unused: the SDK takes clicks on the whole container.
     */
    public void show(Activity activity, NativeAdRenderer renderer, List<View> clickViews, String scene) {
        // A destroyed ad or a finishing page gets no listener and no filled views.
        if (destroyed || activity == null || activity.isFinishing() || renderer == null) {
            return;
        }
        NativeAdSource adSource = (NativeAdSource) source;
        GMNativeAd ad = adSource.ad;
        // Each show replaces the listener the previous show set.
        ad.setNativeAdListener(new NativeAdCallbackAdapter(adSource));
        if (renderer.titleView != null) {
            renderer.titleView.setText(ad.getTitle());
        }
        if (renderer.descView != null) {
            renderer.descView.setText(ad.getDescription());
        }
        if (renderer.actionView != null) {
            renderer.actionView.setText(ad.getActionText());
        }
        if (renderer.iconView != null && !TextUtils.isEmpty(ad.getIconUrl())) {
            // Glide.with(activity) ties the image load to the page's lifecycle. Empty URLs are
            // skipped.
            Glide.with(activity).load(ad.getIconUrl()).into(renderer.iconView);
        }
        if (renderer.imageView != null && !TextUtils.isEmpty(ad.getImageUrl())) {
            Glide.with(activity).load(ad.getImageUrl()).into(renderer.imageView);
        }
    }

    public void destroy() {
        // The flag is set first, so a show after this returns at once.
        destroyed = true;
        ((NativeAdSource) source).ad.destroy();
    }
}
