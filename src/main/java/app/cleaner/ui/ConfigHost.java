package app.cleaner.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

/**
 * Loads and holds one GroMore interstitial (INTERSTITIAL_NEW) for InterstitialAdHolder. A load
 * waits for the mediation config (configCallback) when it is not ready yet, and gives up after
 * 15 s; the result goes to loadListener. GmInterstitialAdapter shows the loaded ad.
 */
public class ConfigHost extends BaseChecker {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public GMInterstitialAd interstitialAd;
    public AdLoadCallback loadListener;
    /**
     * Told of the shown ad's events; set by GmInterstitialAdapter.show.
     */
    public AdEventListener closeListener;
    public GMInterstitialAdListener adListener = new InterstitialShowListener(this);
    public GMSettingConfigCallback configCallback = new ConfigLoadListener(this);
    public AdEventTracker reporter;
    /**
     * Volatile, so a change made on one thread is seen at once by the others.
     */
    public volatile boolean started;
    public volatile boolean showing;
    public volatile boolean destroyed;
    /**
     * Taken from elapsedRealtime, so wall-clock changes do not move the expiry.
     */
    public long loadTime;

    public ConfigHost(Activity activity, AdRequest request) {
        super(activity, request);
        this.activity = activity;
        this.reporter = new AdEventTracker(request.builder.unitId, AdPlacementType.TYPE_INTERSTITIAL.value, AppUtils.randomMd5Token());
    }

    /**
     * Like the full-screen video, a loaded interstitial is not shown after 45 minutes.
     */
    @Override
    public boolean isExpired() {
        // 45 * 60 * 1000 = 2,700,000 ms, well within int range.
        return SystemClock.elapsedRealtime() - loadTime > 45 * 60 * 1000;
    }

    public void onConfigLoaded() {
        // Unregistered first, so one config callback cannot start a second load.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        load();
    }

    public void load() {
        // After destroy, no load starts and no timeout is posted.
        if (destroyed) {
            return;
        }
        // Posted before the load starts; clearCallbacks removes it when the load ends in time.
        handler.postDelayed(new InterstitialTimeoutTask(this), 15000);
        reporter.onLoad();
        interstitialAd = new GMInterstitialAd(activity, config.builder.unitId);
        interstitialAd.loadAd(new GMAdSlotInterstitial.Builder().build(), new InterstitialLoadCallback(this));
    }

    /**
     * Ends the running load: no more timeout, and a new load may start.
     */
    public void clearCallbacks() {
        started = false;
        // Removes every pending message of this handler, not only the timeout.
        handler.removeCallbacksAndMessages(null);
    }
}
