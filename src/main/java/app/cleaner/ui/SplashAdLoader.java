package app.cleaner.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class SplashAdLoader extends AbstractChecker {
    public Activity activity;
    public GMSplashAd splashAd;
    public ViewGroup container;
    public String placementId;
    public AdRequest config2;
    public int timeoutSeconds;
    public ProgressListener2 splashCallback;
    public volatile boolean showing;
    public volatile boolean finished;
    public AdEventTracker adRequest;
    public MarkerListener splashParams;
    public volatile boolean loading;
    public long loadStartTime;

    public SplashAdLoader(Activity adActivity, AdRequest config2) {
        super(adActivity, config2);
        // With no config or an empty ad id the fields stay unset, and the loader is never set up.
        if (config2 == null || TextUtils.isEmpty(config2.builder.unitId)) {
            return;
        }
        this.activity = adActivity;
        this.config2 = config2;
        this.placementId = config2.builder.unitId;
        // Timeout is narrowed to int seconds.
        this.timeoutSeconds = (int) this.config2.builder.timeout;
        this.adRequest = new AdEventTracker(this.config2.builder.unitId, AdPlacementType.TYPE_SPLASH.value, AppUtils.randomMd5Token());
    }

    // Loaded ads are treated as expired after one hour.
    @Override
    public boolean check() {
        // True when more than 3600000 ms (one hour) have passed since loadStartTime.
        return SystemClock.elapsedRealtime() - this.loadStartTime > 3600000L;
    }

    public GMSplashAdListener listener = new SplashAdCallback(this);
    /**
     * Told of the load's result; set by load.
     */
    public ResultHandler<SplashAdLoader> loadListener;
    /**
     * Told of the shown ad's events; set by show.
     */
    public AdEventListener showListener;

    /**
     * Requests the splash ad. The handler gets this loader once the ad has loaded, or the error; a
     * loader made without an ad unit fails at once.
     */
    public void load(ResultHandler<SplashAdLoader> handler) {
        if (activity == null) {
            handler.onError(new CleanResult(AdErrorCode.AD_WRAPPER_UNIT_NULL.code, AdErrorCode.AD_WRAPPER_UNIT_NULL.message));
            return;
        }
        if (loading) {
            return;
        }
        loadListener = handler;
        loading = true;
        loadStartTime = SystemClock.elapsedRealtime();
        adRequest.onLoad();
        splashAd = new GMSplashAd(activity, placementId);
        splashAd.loadAd(new GMAdSlotSplash.Builder().build(), new SplashLoadCallback(this));
    }

    /**
     * True while the loaded ad can be shown: loaded, not shown or ended yet, and not expired.
     */
    public boolean isReady() {
        return splashAd != null && !loading && !showing && !finished && !check();
    }

    /**
     * Shows the loaded ad in the container and tells the listener its events. An ad that cannot
     * be shown (see isReady) counts as closed at once, so the page goes on.
     */
    public void show(ViewGroup container, AdEventListener adEventListener) {
        showListener = adEventListener;
        if (!isReady()) {
            finished = true;
            adEventListener.onAdClosed();
            return;
        }
        this.container = container;
        splashAd.setAdSplashListener(listener);
        splashAd.showAd(container);
    }

    public void destroy() {
        loadListener = null;
        showListener = null;
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }
}
