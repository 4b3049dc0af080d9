package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

@SuppressLint("LongLogTag")
public class PlatformAdLoaderB implements AdLoader {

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
        AdConfigItem config = CleanActionRegistry.getRegistry(adKey).getConfig(adKey);
        if (config == null) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", "");
            if (resultHandler != null)
                resultHandler.onError(
                        new CleanResult(AdError.AD_POSISTION_NULL.code, AdError.AD_POSISTION_NULL.message));
            return;
        }
        if (!config.enabled) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", "adPositionInfo 广告云控开关已关闭");
            if (resultHandler != null)
                resultHandler.onError(
                        new CleanResult(
                                AdError.AD_POSISTION_ENABLE_CLOSE.code,
                                AdError.AD_POSISTION_ENABLE_CLOSE.message));
            return;
        }
        if (adConfig == null) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", "");
            if (resultHandler != null)
                resultHandler.onError(
                        new CleanResult(AdError.AD_WRAPPER_UNIT_NULL.code, AdError.AD_WRAPPER_UNIT_NULL.message));
            return;
        }

        if (debug) Log.d("Vib.FullVideoAdLoaderImp", "loadAd: before adPositionId : " + adConfig.adPositionId);

        final String positionId = CleanActionRegistry.getRegistry(adKey).getPositionId(config.key);
        if (!TextUtils.isEmpty(positionId)) adConfig.adPositionId = positionId;
        if (debug) Log.d("Vib.FullVideoAdLoaderImp", "loadAd: after adPositionId : " + adConfig.adPositionId);

        // 缓存可用时直接使用缓存
        if (!AdCacheManager.getInstance().needsRequest(adConfig.adPositionId)) {
            if (debug) Log.d("Vib.FullVideoAdLoaderImp", ": 缓存可用，不用重新请求广告");
            if (resultHandler != null)
                resultHandler.onResult(AdCacheManager.getInstance().getCachedAd(adConfig.adPositionId));
            return;
        }

        if (debug) Log.d("Vib.FullVideoAdLoaderImp", "" + adConfig.toString());

        AdRequest.Builder builder = new AdRequest.Builder(adConfig.key, activity);
        builder.orientation = Orientation.VERTICAL;
        AdRequest request = new AdRequest(builder);
        FullVideoLoader fullVideoLoader = new FullVideoLoader(activity, request);

        FullVideoLoaderListener wrapperLoadListener = new FullVideoLoaderListener(this,
                fullVideoLoader,
                config,
                resultHandler,
                false);
        FullVideoAdImpl impl = (FullVideoAdImpl) fullVideoLoader.impl;
        impl.loadListener = wrapperLoadListener;
        if (impl.loading) {
            AdLoadListener listener = impl.loadListener;
            if (listener != null) {
                boolean loading = impl.loading;
                if (((FullVideoLoaderListener) listener).adLoader.debug) {
                    Log.d("Vib.FullVideoAdLoaderImp", "onLoading: ");
                }
            }
        } else {
            impl.loading = true;
            // 聚合 SDK 配置未就绪时，等待配置回调后再加载
            if (GMMediationAdSdk.configLoadSuccess()) {
                impl.loadAd();
            } else {
                GMMediationAdSdk.registerConfigCallback(impl.configCallback);
            }
        }
    }

}
