/*
 * Loads an interstitial ad for a named position after a chain of checks, each of which reports a
 * specific error to the callback and stops: the position config must exist and be enabled, the
 * platform entry must be present, and its unit id must pass AdUnitValidator. The request goes into
 * an InterstitialAdHolder, and that holder's loader gets an ActionTask as its load listener. A
 * loader that has already started reports completion at once through that task. Otherwise it is
 * marked started and loads now if the mediation SDK's config has loaded, or it waits for the SDK's
 * config callback.
 */
package app.cleaner.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

@SuppressLint("LongLogTag")
public class PlatformAdLoaderC implements AdLoader {
    public AdConfigEntry adWrapper; // 广告平台配置，包括appid，unitid等

    public PlatformAdLoaderC(AdConfigEntry entry) {
        this.adWrapper = entry;
    }

    @Override
    public void load(String adPosition, Activity activity, ResultHandler callback) {
        /* 获取当前posid对应的广告位配置信息 */
        AdConfigItem posConfig = CleanActionRegistry.get(adPosition).getConfig(adPosition);

        // A null callback is allowed: each failure path reports only when a callback was given,
        // then returns without loading.
        if (posConfig == null) {
            if (callback != null) {
                callback.onError(new CleanResult(AdErrorCode.AD_POSISTION_NULL.code,
                        AdErrorCode.AD_POSISTION_NULL.message));
            }
            return;
        }

        /* 广告位开关 */
        if (!posConfig.enabled) {
            if (callback != null) {
                callback.onError(new CleanResult(AdErrorCode.AD_POSISTION_ENABLE_CLOSE.code,
                        AdErrorCode.AD_POSISTION_ENABLE_CLOSE.message));
            }
            return;
        }

        /* 平台配置存在性、有效性检查 */
        if (adWrapper == null) {
            if (callback != null) {
                callback.onError(new CleanResult(AdErrorCode.AD_WRAPPER_UNIT_NULL.code,
                        AdErrorCode.AD_WRAPPER_UNIT_NULL.message));
            }
            return;
        }

        // The normalised id of this position, when there is one, replaces the position id, so
        // positions that share a unit share one cache entry.
        String oldUnitId = CleanActionRegistry.get(adPosition).normalizeId(posConfig.placementId);
        if (!TextUtils.isEmpty(oldUnitId)) {
            // Overwrites positionId on the entry held by this loader, so the change also carries
            // into later loads through it.
            adWrapper.positionId = oldUnitId;
        }

        if (!AdUnitValidator.getInstance().isValid(adWrapper.unitId)) {
            if (callback != null) {
                callback.onError(AdUnitValidator.getInstance().getError(adWrapper.unitId));
            }
            return;
        }

        // Vertical orientation is set on the builder before the request is built from it.
        final AdRequest.Builder builder = new AdRequest.Builder(adWrapper.unitId, activity);
        builder.orientation = AdOrientation.VERTICAL;
        final AdRequest request = new AdRequest(builder);
        final InterstitialAdHolder holder = new InterstitialAdHolder(activity, request);

        /* 头条聚合广告位请求任务 */
        final ActionTask task = new ActionTask(this, holder, posConfig, callback, false);
        ConfigHost loader = (ConfigHost) holder.ad;
        // The listener is set before the started check, so both the already-started path and a
        // fresh load deliver to this task.
        loader.loadListener = task;
        if (loader.started) {
            AdLoadListener listener = loader.loadListener;
            if (listener != null) {
                ((ActionTask) listener).onCompleted(loader.started);
            }
        } else {
            loader.started = true;
            // When the config is not ready, loading waits for the loader's config callback;
            // because started is already true, a repeat call in the meantime takes the started
            // branch instead of registering again.
            if (GMMediationAdSdk.configLoadSuccess()) {
                loader.load();
            } else {
                GMMediationAdSdk.registerConfigCallback(loader.configCallback);
            }
        }
    }
}
