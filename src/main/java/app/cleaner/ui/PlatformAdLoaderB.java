/*
 * Loads a full-screen video ad for an ad key. It checks, in order, that a position config exists,
 * that it is enabled and that an AdConfigEntry was given, reporting a distinct AdErrorCode for
 * each failure. It then resolves the placement id, hands back a cached ad when AdCache has one,
 * and otherwise builds a vertical AdRequest and starts a FullVideoLoader whose listener reports to
 * resultHandler. resultHandler may be null; every branch checks it before use.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

@SuppressLint("LongLogTag")
public class PlatformAdLoaderB implements AdLoader {

    /**
     * Gates only this class's logs; the listener checks its own config.debug.
     */
    public boolean debug = false;
    public AdConfigEntry adConfig;

    public PlatformAdLoaderB(AdConfigEntry adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public void load(
            String adKey,
            Activity activity,
            ResultHandler resultHandler
    ) {
        // 获取广告位配置
        AdConfigItem config = CleanActionRegistry.get(adKey).getConfig(adKey);
        if (config == null) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", "");
            if (resultHandler != null)
                resultHandler.onError(
                        new CleanResult(AdErrorCode.AD_POSISTION_NULL.code, AdErrorCode.AD_POSISTION_NULL.message));
            return;
        }
        if (!config.enabled) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", "adPositionInfo 广告云控开关已关闭");
            if (resultHandler != null)
                resultHandler.onError(
                        new CleanResult(
                                AdErrorCode.AD_POSISTION_ENABLE_CLOSE.code,
                                AdErrorCode.AD_POSISTION_ENABLE_CLOSE.message));
            return;
        }
        if (adConfig == null) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", "");
            if (resultHandler != null)
                resultHandler.onError(
                        new CleanResult(AdErrorCode.AD_WRAPPER_UNIT_NULL.code, AdErrorCode.AD_WRAPPER_UNIT_NULL.message));
            return;
        }

        if (debug) Log.d("Vib.FullVideoAdLoaderImp", "loadAd: before adPositionId : " + adConfig.positionId);

        // The normalized id overwrites adConfig.positionId only when non-empty, so an empty result
        // keeps the earlier id, and the change persists in the shared entry for later loads.
        final String positionId = CleanActionRegistry.get(adKey).normalizeId(config.placementId);
        if (!TextUtils.isEmpty(positionId)) adConfig.positionId = positionId;
        if (debug) Log.d("Vib.FullVideoAdLoaderImp", "loadAd: after adPositionId : " + adConfig.positionId);

        // 缓存可用时直接使用缓存
        if (!AdCache.getInstance().needsLoad(adConfig.positionId)) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", ": 缓存可用，不用重新请求广告");
            if (resultHandler != null)
                resultHandler.onResult(AdCache.getInstance().get(adConfig.positionId));
            return;
        }

        if (debug) Log.d("Vib.FullVideoAdLoaderImp", "" + adConfig.toString());

        // The request uses unitId; positionId serves only as the cache key above.
        AdRequest.Builder builder = new AdRequest.Builder(adConfig.unitId, activity);
        builder.orientation = AdOrientation.VERTICAL;
        AdRequest request = new AdRequest(builder);
        FullVideoLoader fullVideoLoader = new FullVideoLoader(activity, request);

        FullVideoLoaderListener wrapperLoadListener = new FullVideoLoaderListener(this,
                fullVideoLoader,
                config,
                resultHandler,
                false);
        FullVideoAdProvider impl = fullVideoLoader.impl;
        // The new listener replaces any earlier loadCallback before the isLoading check, so it is
        // the one that receives the outcome.
        impl.loadCallback = wrapperLoadListener;
        // A load already in progress is not restarted; this branch only logs.
        if (impl.isLoading) {
            AdLoadListener listener = impl.loadCallback;
            if (listener != null) {
                boolean loading = impl.isLoading;
                if (((FullVideoLoaderListener) listener).config.debug) {
                    Log.d("Vib.FullVideoAdLoaderImp", "onLoading: ");
                }
            }
        } else {
            // Set before loading starts so a second call during this load takes the branch above.
            impl.isLoading = true;
            // 聚合 SDK 配置未就绪时，等待配置回调后再加载
            if (GMMediationAdSdk.configLoadSuccess()) {
                impl.loadAd();
            } else {
                GMMediationAdSdk.registerConfigCallback(impl.settingCallback);
            }
        }
    }

}
