package app.cleaner.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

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
}
