/*
 * Resolves a scene id to its ad route through CleanActionRegistry, then either answers whether a
 * ready ad is cached, returns the cached NativeAd, or starts a native or express load. Every path
 * calls getConfig and then normalizeSourceId on the route's placementId, and uses the normalized
 * id whenever it is non-empty, so cache lookups use that id rather than the raw placement id.
 * loadAd runs its checks in a fixed order (route present, enabled, ad id present, interval
 * elapsed, cache miss) and reports the first one that fails to the listener. Only a full cache
 * miss builds an AdRequest and hands the outcome to NativeAdLoadHandler.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

/**
 * Ad manager for retrieving and displaying ads.
 */
@SuppressLint("LongLogTag")
public class AdManager {
    /**
     * Shared instance, created lazily by getInstance; the constructor ignores its context.
     */
    public static AdManager instance;

    public AdManager(Context context) {
    }

    /**
     * Double-checked creation under the class lock, passing the application context so no Activity
     * is kept by the shared instance.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    /**
     * @param sceneId scene id
     * @return is ad unavailable
     */
    public boolean isAdUnavailable(String sceneId) {
        // A scene with no route counts as not available, so the method returns false before
        // touching the cache.
        AdConfigItem route = CleanActionRegistry.get(sceneId)
                .getConfig(sceneId);

        if (route == null) {
            return false;
        }
        // A non-empty normalized id is written back into route.placementId, so later calls on the
        // same route object see the replaced id.
        String recalledId = CleanActionRegistry.get(sceneId)
                .normalizeSourceId(route.placementId);
        // 如果从广告分层获取到了可用广告，则替换ad unit id
        if (!TextUtils.isEmpty(recalledId)) {
            route.placementId = recalledId;
        }
        // Returns true when AdCache reports that no load is needed for the placement, that is,
        // when an ad for it is already held.
        return !AdCache.getInstance()
                .needsLoad(route.placementId);
    }

    /**
     * @param sceneId scene id
     * @param context context
     * @param listener listener
     * @param width width
     */
    public void loadAd(String sceneId, Activity context,
            AdLoadListener listener,
            int width) {
        // Every failure branch below casts a non-null listener to NativeAdLoadListener, so callers
        // must pass that type or null.
        AdConfigItem route = CleanActionRegistry.get(sceneId)
                .getConfig(sceneId);

        // No route for the scene: fails with AD_POSISTION_NULL and does not touch the cache.
        if (route == null) {
            if (listener != null) {
                AdErrorCode error = AdErrorCode.AD_POSISTION_NULL;
                final CleanResult result = new CleanResult(error.code,
                        error.message);
                ((NativeAdLoadListener) listener).onAdFailed(result);
            }
            return;
        }
        // 广告位是否可以展示
        if (!route.enabled) {
            if (listener != null) {
                AdErrorCode error = AdErrorCode.AD_POSISTION_ENABLE_CLOSE;
                final CleanResult result = new CleanResult(error.code,
                        error.message);
                ((NativeAdLoadListener) listener).onAdFailed(result);
            }
            return;
        }

        // The route's adId becomes the request's unit id, so an empty one cannot be loaded.
        if (TextUtils.isEmpty(route.adId)) {
            if (listener != null) {
                AdErrorCode error = AdErrorCode.AD_WRAPPER_UNIT_NULL;
                final CleanResult result = new CleanResult(error.code,
                        error.message);
                ((NativeAdLoadListener) listener).onAdFailed(result);
            }
            return;
        }

        // 检查广告间隔
        final long now = System.currentTimeMillis();
        // An interval of 0 turns the check off. Example: interval 30000 and lastTime 10000 ms ago
        // gives 10000 < 30000, so the load is refused with a fixed code and message. Nothing here
        // updates lastTime.
        if (route.interval != 0
                && now - route.lastTime < route.interval) {
            if (listener != null) {
                final CleanResult result = new CleanResult("1002",
                        "adUnitId \u5e7f\u544a\u95f4\u9694");
                ((NativeAdLoadListener) listener).onAdFailed(result);
            }
            return;
        }

        // The placementId becomes the entry's positionId and the adId becomes its unitId;
        // createAdInfo may return a stored entry instead.
        AdConfigEntry adInfo = createAdInfo(route.platform, route.placementId,
                route.adId);

        // 从分层拿广告
        String recalledId = CleanActionRegistry.get(sceneId)
                .normalizeSourceId(route.placementId);
        // The normalized id replaces positionId on whichever entry createAdInfo returned, and is
        // then used for the cache check.
        if (!TextUtils.isEmpty(recalledId)) {
            adInfo.positionId = recalledId;
        }

        // On a cache hit the cached ad goes straight to onAdLoaded and no request is built.
        if (!AdCache.getInstance()
                .needsLoad(adInfo.positionId)) {
            if (listener != null) {
                final NativeAd nativeAd = AdCache.getInstance()
                        .get(adInfo.positionId);
                ((NativeAdLoadListener) listener).onAdLoaded(nativeAd);
            }
            return;
        }

        AdType type;
        // Only NATIVE_RENDER routes request native ads; every other platform requests express ads.
        if (adInfo.platform == AdPlatform.NATIVE_RENDER) {
            type = AdType.TYPE_NATIVE_AD;
        } else {
            type = AdType.TYPE_EXPRESS_AD;
        }
        // The request uses the entry's unitId, which may come from AdConfigStore rather than from
        // the route.
        AdRequest.Builder builder = new AdRequest.Builder(
                adInfo.unitId, context);
        builder.adType = type;
        // width is the dp kept free on each side of the screen width; a height of 0 is passed to
        // the request config.
        builder.expressWidthDp = AppUtils.getContentWidthDp(context, width);
        builder.expressHeightDp = 0;
        AdRequest config = new AdRequest(builder);

        NativeAdLoader adWrapper = new NativeAdLoader(context, config);
        // The load handler is attached to the delegate before load() so that it receives the
        // loader's callbacks.
        adWrapper.delegate.adListener = new NativeAdLoadHandler(this, adWrapper,
                listener, adInfo);
        adWrapper.load();
        return;
    }

    /**
     * Returns the cached ad for the scene, or null when there is no route or no cached ad.
     */
    public NativeAd getNativeAd(String sceneId) {
        // Performs the same route lookup and id normalization as isAdUnavailable, including
        // writing the normalized id back into the route.
        AdConfigItem route = CleanActionRegistry.get(sceneId).getConfig(sceneId);
        if (route == null) {
            return null;
        } else {
            String recalledId = CleanActionRegistry.get(sceneId).normalizeSourceId(route.placementId);
            if (!TextUtils.isEmpty(recalledId)) {
                route.placementId = recalledId;
            }

            AdCache cache = AdCache.getInstance();
            // Returns whatever the cache holds for the placement, or null on a miss.
            NativeAd cachedAd = cache.get(route.placementId);
            if (cachedAd != null) {
                return cachedAd;
            }
            return null;
        }
    }

    /**
     * @param adPlatform ad platform
     * @param adId ad id
     * @param adName ad name
     * @return AdConfigEntry
     */
    public static AdConfigEntry createAdInfo(
            AdPlatform adPlatform, String adId,
            String adName) {
        // The parameters are stored under different names: adId goes to positionId and adName goes
        // to unitId.
        AdConfigEntry adconfigEntry = new AdConfigEntry();
        adconfigEntry.positionId = adId;
        adconfigEntry.platform = adPlatform;
        adconfigEntry.unitId = adName;

        // The store is searched by positionId through the context held by ApkInstaller.
        AdConfigEntry tmp = AdConfigStore
                .getInstance(
                        ApkInstaller.getContext())
                .find(adconfigEntry.positionId);

        // A stored entry wins only when isValid() holds; otherwise the freshly built entry is
        // returned.
        return tmp != null && tmp.isValid()
                ? tmp : adconfigEntry;
    }
}
