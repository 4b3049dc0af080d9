/*
 * Loads a full-screen video ad through GMFullVideoAd and tracks its load lifecycle. The
 * constructor builds the slot from the request's muted and orientation settings and creates a
 * reporter with its own random token. loadAd posts a 15-second LoadTimeoutRunnable on the
 * main-thread handler and then either fails at once when there is no Activity or starts the load
 * with FullVideoLoadCallback. cancelLoad clears the loading flag and removes every pending handler
 * message, which includes that timeout. The volatile flags are shared with the callback and
 * listener objects that receive this provider.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

/**
 * Full video ad provider.
 */
public class FullVideoAdProvider extends BaseChecker {

    /**
     * 全屏广告
     */
    public GMFullVideoAd ad;

    /**
     * Volatile because these flags are written from ad callbacks and read from other threads.
     */
    public volatile boolean isRewarded;
    public volatile boolean isClosed;

    public volatile boolean isLoading;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * SystemClock.elapsedRealtime() timestamp that isExpired compares against.
     */
    public long loadTime;
    public AdLoadListener loadCallback;

    public GMAdSlotFullVideo.Builder slotBuilder;
    public AdEventListener adListenerWrapper;
    public Activity activity;

    public GMSettingConfigCallback
            settingCallback = new FullVideoConfigCallback(this);

    public AdEventTracker reporter;

    public FullVideoAdProvider(Activity context, AdRequest config) {
        super(context, config);
        this.activity = context;
        // HORIZONTAL maps to 2 and any other orientation maps to 1 for setOrientation.
        int orientation = config.builder.orientation == AdOrientation.HORIZONTAL
                ? 2
                : 1;

        slotBuilder = new GMAdSlotFullVideo.Builder()
                .setMuted(config.builder.muted)
                .setGMAdSlotGDTOption(AppUtils.getGdtOptions(false)
                        .build())
                .setGMAdSlotBaiduOption(AppUtils.getBaiduOptions()
                        .build())
                .setOrientation(orientation);

        // Each provider gets its own random token, so events from separate loads can be told
        // apart.
        reporter = new AdEventTracker(config.builder.unitId,
                AdPlacementType.TYPE_FULLVIDEO.value, AppUtils
                .randomMd5Token());
    }

    /**
     * 全屏广告展示监听
     */
    public GMFullVideoAdListener adListener
            = new FullVideoShowListener(
            this);

    @Override
    public boolean isExpired() {
        // Expiry comes 45 minutes after loadTime on the elapsed-time clock, so changes to the wall
        // clock do not affect it. Example: loadTime 1,000,000 and now 3,700,001 gives 2,700,001 >
        // 2,700,000, so the ad has expired.
        return SystemClock.elapsedRealtime() - loadTime > 45 * 60
                * 1000;
    }

    public final void loadAd() {
        // The timeout is posted before the Activity check; the null-Activity branch calls
        // cancelLoad so that it is removed again.
        handler.postDelayed(new LoadTimeoutRunnable(
                this), 15000);

        if (activity == null) {
            cancelLoad();
            final CleanResult result = new CleanResult("-1000",
                    "activityContext is null");
            reporter.onResultFail(result.code,
                    result.message);
            if (loadCallback == null) {
                return;
            }
            ((FullVideoLoaderListener) loadCallback).onLoadFail(result);
            return;
        }

        // Each call creates a fresh GMFullVideoAd and replaces any earlier one held in ad.
        ad = new GMFullVideoAd(
                activity, config.builder.unitId);
        reporter.onLoad();
        ad.loadAd(slotBuilder.build(),
                new FullVideoLoadCallback(this));
    }

    public final void cancelLoad() {
        isLoading = false;
        // A null token removes all callbacks and messages on this handler, not only the timeout.
        handler.removeCallbacksAndMessages(
                null);
    }

}
