/*
 * Loads a native ad through the mediation SDK for an Activity. The constructor builds the ad slot
 * from the request's builder settings and creates an event tracker with a random token. requestAd
 * posts a 15-second timeout on a main-thread handler, marks the loader as loading and reports the
 * load. It then either fails fast when there is no activity, or starts the unified native ad load
 * with a callback bound to this loader. resetState clears the loading flag and every pending
 * handler message, the timeout included.
 */
package app.cleaner.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class NativeAdLoader2 extends BaseAdLoader {

    /**
     * Uses the main looper, so the timeout task runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public GMSettingConfigCallback settingConfigCallback = new NativeAdSettingCallback(this);
    public Activity activity;
    public AdRequest adConfig;
    public GMAdSlotNative adSlot;
    public GMUnifiedNativeAd unifiedAd;
    public GMNativeAd nativeAd;
    public CleanCallback adListener;
    public AdEventTracker adRequest;
    /**
     * These flags are volatile so that writes made on one thread are seen on the others.
     */
    public volatile boolean timedOut;
    public volatile boolean loading;
    public NativeAd errorListener;

    public NativeAdLoader2(Activity context, AdRequest config) {
        super(context, config);
        this.activity = context;
        this.adConfig = config;
        // Express ads use style 1 with sizes in dp from expressWidthDp and expressHeightDp. Every
        // other type uses style 2 with imageWidth and imageHeight. Both share the ad count, the
        // mute flag and download type 0.
        if (config.builder.adType == AdType.TYPE_EXPRESS_AD) {
            this.adSlot = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(AppUtils.getBaiduOptions().build()).setGMAdSlotGDTOption(AppUtils.getGdtOptions(true).build()).setAdStyleType(1).setImageAdSize(config.builder.expressWidthDp, config.builder.expressHeightDp).setAdCount(config.builder.adCount).setMuted(config.builder.muted).setDownloadType(0).build();
        } else {
            this.adSlot = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(AppUtils.getBaiduOptions().build()).setGMAdSlotGDTOption(AppUtils.getGdtOptions(true).build()).setAdStyleType(2).setImageAdSize(config.builder.imageWidth, config.builder.imageHeight).setAdCount(config.builder.adCount).setMuted(config.builder.muted).setDownloadType(0).build();
        }
        this.adRequest = new AdEventTracker(config.builder.unitId, AdPlacementType.TYPE_NATIVE.value, AppUtils.randomMd5Token());
    }

    // 加载超时时间（毫秒）
    private static final int MIN2TIMEOUT = 15 * 1000;

    public final void requestAd() {
        // The timeout is posted before anything else, so any early exit must remove it.
        // removeCallbacksAndMessages(null) clears everything queued on this handler.
        handler.postDelayed(new NativeAdTimeoutTask(this), MIN2TIMEOUT);
        loading = true;

        adRequest.onLoad();



        if (activity == null) {
            loading = false;
            handler.removeCallbacksAndMessages(null);
            CleanResult adError = new CleanResult("-1000", "activityContext is null");
            adRequest.onResultFail(adError.code,adError.message);
            // The tracker records the failure even when no listener is set; code -1000 marks a
            // missing activity.
            if(null == adListener){return;}
            adListener.onResult(adError);
            return;
        }

        unifiedAd = new GMUnifiedNativeAd(activity, request.builder.unitId);
        unifiedAd.loadAd(adSlot, new GmNativeLoadCallback(this));
    }

    public static void resetState(NativeAdLoader2 adLoader2) {
        adLoader2. loading = false;
        adLoader2.handler.removeCallbacksAndMessages(null);
    }
}
