/*
 * Serves an ad for one configured ad position. When the cache reports that no reload is needed,
 * the cached ad goes straight to the caller's ResultHandler. Otherwise it builds a native-ad
 * AdRequest and hands loading to NativeAdLoader, and the result then reaches the handler through
 * the attached NativeAdListener.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

/**
 * 广告加载：缓存可用时直接返回缓存的广告，否则请求原生广告
 */
@SuppressLint("LongLogTag")
public class DefaultAdLoader implements AdLoader {
    public AdConfigEntry wrapperUnitAd;
    public boolean preload;
    public boolean isDebug = false;

    public DefaultAdLoader(AdConfigEntry wrapperUnitAd, boolean preload) {
        this.wrapperUnitAd = wrapperUnitAd;
        this.preload = preload;
    }

    /**
     * 统一的广告拉取逻辑：缓存可用时直接返回缓存，否则请求原生广告
     */
    @Override
    public void load(String eventLabel, Activity activity, final ResultHandler handler) {
        // A missing entry is reported to the handler as error code 1000 rather than thrown. With a
        // null handler, the call just returns.
        if (wrapperUnitAd == null) {
            if (isDebug)
                Log.d("Vib.NativeAdLoaderImpNew", "wrapperUnitAd 不能为空");
            if (handler != null) {
                handler.onError(new CleanResult("1000", "wrapperUnitAd 不能为空"));
            }
            return;
        }

        // The cache is keyed by positionId, while the network request below is built from unitId.
        if (!AdCache.getInstance().needsLoad(wrapperUnitAd.positionId)) {
            //缓存可用，显示缓存
            if (isDebug)
                Log.d("Vib.NativeAdLoaderImpNew", ": 缓存可用，不用重新请求广告");
            if (handler != null) {
                handler.onResult(AdCache.getInstance().get(wrapperUnitAd.positionId));
            }
            return;
        }

        if (isDebug)
            Log.d("Vib.NativeAdLoaderImpNew", "开始请求原生广告 wrapperUnitAd = " + wrapperUnitAd.toString());

        AdRequest.Builder builder = new AdRequest.Builder(wrapperUnitAd.unitId, activity);
        builder.adType = AdType.TYPE_NATIVE_AD;
        // The width comes from the activity's content width in dp. The height is set to 0, which
        // is the same as the builder's default.
        builder.expressWidthDp = AppUtils.getContentWidthDp(activity, 0);
        builder.expressHeightDp = 0;
        builder.orientation = AdOrientation.VERTICAL;
        AdRequest request = new AdRequest(builder);

        NativeAdLoader nativeAdLoader = new NativeAdLoader(activity, request);

        NativeAdListener innerNativeListener = new NativeAdListener(this, nativeAdLoader, handler, false);

        // The listener must be attached to the delegate before load() is called, so that it is in
        // place for the loader's callbacks.
        nativeAdLoader.delegate.adListener = innerNativeListener;
        nativeAdLoader.load();
    }


}
