/*
 * Wraps an InterstitialAdHolder whose ad is a ConfigHost holding a GMInterstitialAd, and shows
 * that ad under placementId. The ConfigHost flags showing and destroyed are shared state: isReady
 * reads them, the show methods set showing, and destroy sets destroyed. Each show overload
 * installs an AdCloseCallback around the caller's listener, tags the reporter with placementId,
 * marks the host as showing, attaches the host's adListener, and shows the ad. After destroy,
 * isReady is false and no show call reaches the SDK.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;

public class GmInterstitialAdapter extends AdLoader2<InterstitialAdHolder> {
    public InterstitialAdHolder adHolder;
    public String placementId;

    public GmInterstitialAdapter(InterstitialAdHolder holder, String str) {
        super(holder);
        this.adHolder = holder;
        this.placementId = str;
    }

    public static String getPlacementId(GmInterstitialAdapter adapter) { return adapter.placementId; }

    @Override
    public void show(Activity activity, ViewGroup viewGroup, AdEventListener adCloseListener) {
        InterstitialAdHolder holder = this.adHolder;
        // This overload ignores the ViewGroup and gates on the holder's own isReady. The
        // two-argument overload instead checks the GM ad directly.
        if (holder != null && holder.isReady()) {
            ((ConfigHost) this.adHolder.ad).closeListener = new AdCloseCallback(this, adCloseListener);
            ConfigHost configHost = (ConfigHost) this.adHolder.ad;
            // The close listener was replaced just above, so a destroyed host still gets the new
            // callback even though nothing is shown.
            if (!configHost.destroyed) {
                configHost.reporter.setPosId(this.placementId);
                // The SDK ad is checked for readiness again. If it is not ready, showing stays
                // false and nothing is shown, but the new close listener remains in place.
                if (configHost.interstitialAd.isReady()) {
                    // showing is set before showAd so that isReady returns false for the rest of
                    // this display, which blocks a second show of the same ad.
                    configHost.showing = true;
                    configHost.interstitialAd.setAdInterstitialListener(configHost.adListener);
                    configHost.interstitialAd.showAd(activity);
                }
            }
        }
    }

    @Override
    public boolean isShowing() {
        InterstitialAdHolder holder = this.adHolder;
        if (holder != null) {
            return ((ConfigHost) holder.ad).showing;
        }
        return false;
    }

    @Override
    public void show(Activity activity, AdEventListener adCloseListener) {
        InterstitialAdHolder holder = this.adHolder;
        if (holder != null) {
            GMInterstitialAd gmInterstitialAd = ((ConfigHost) holder.ad).interstitialAd;
            // This overload needs a non-null, ready SDK ad before it touches the close listener,
            // unlike the ViewGroup overload.
            if (gmInterstitialAd != null && gmInterstitialAd.isReady()) {
                ((ConfigHost) this.adHolder.ad).closeListener = new AdCloseCallback(this, adCloseListener);
                ConfigHost configHost = (ConfigHost) this.adHolder.ad;
                if (!configHost.destroyed) {
                    configHost.reporter.setPosId(this.placementId);
                    if (configHost.interstitialAd.isReady()) {
                        configHost.showing = true;
                        configHost.interstitialAd.setAdInterstitialListener(configHost.adListener);
                        configHost.interstitialAd.showAd(activity);
                    }
                }
            }
        }
    }

    @Override
    public boolean isReady() {
        InterstitialAdHolder holder = this.adHolder;
        if (holder != null) {
            ConfigHost configHost = (ConfigHost) holder.ad;
            GMInterstitialAd gmInterstitialAd = configHost.interstitialAd;
            // All five conditions must hold. For example, a loaded ad that has not been shown but
            // has expired returns false.
            return gmInterstitialAd != null && gmInterstitialAd.isReady() && !configHost.showing && !configHost.destroyed && !holder.ad.isExpired();
        }
        return false;
    }

    @Override
    public void destroy() {
        if (this.adHolder != null) {
            InterstitialAdHolder holder = this.adHolder;
            ConfigHost configHost = (ConfigHost) holder.ad;
            // Callbacks and listeners are cleared first, and destroyed is set before the SDK ad is
            // released, so nothing reports into a torn-down host.
            configHost.clearCallbacks();
            configHost.destroyed = true;
            configHost.loadListener = null;
            configHost.closeListener = null;
            configHost.adListener = null;
            GMInterstitialAd gmInterstitialAd = configHost.interstitialAd;
            if (gmInterstitialAd != null) {
                gmInterstitialAd.destroy();
                configHost.interstitialAd = null;
            }
            // The config callback is unregistered even when the SDK ad was already null.
            GMMediationAdSdk.unregisterConfigCallback(configHost.configCallback);
        }
    }
}
