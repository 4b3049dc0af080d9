package app.cleaner.ui;

/**
 * The in-app counterpart of GromoreImportAdapter: the 5-digit codes of the app's own pages
 * (natives 2xxxx from AdIdMapper, interstitials 3xxxx from AdPlacementMapper, the splash 5xxxx
 * from SplashAdMapper), with the "in" intervals and switches of AdControlConfig.
 */
public class InAppImportAdapter extends ImportAdapter {

    public InAppImportAdapter() {
        super("in_app_import");
    }

    @Override
    public AdConfigItem getConfig(String unitId) {
        AdConfigItem item = new AdConfigItem();
        item.placementId = unitId;
        ItemRecord record = null;
        int intId = 0;
        // Non-numeric ids, such as "NONE" for a type without a position, find no record.
        try {
            intId = Integer.parseInt(unitId);
        } catch (NumberFormatException e) {
            // 非数字ID没有对应的映射
        }
        // The code's range picks the table: 2xxxx natives, 3xxxx interstitials, 5xxxx splash. A
        // code outside these ranges, or one that failed to parse and so stayed 0, finds no record.
        if (intId >= 20000 && intId < 30000) {
            record = AdIdMapper.adIdMap.get(unitId);
        } else if (intId >= 30000 && intId < 40000) {
            record = AdPlacementMapper.placements.get(unitId);
        } else if (intId >= 50000 && intId < 60000) {
            record = SplashAdMapper.adMap.get(unitId);
        }
        if (null == record) {
            return null;
        }

        item.adId = record.adId;
        item.platform = record.platform;
        // For any other platform the interval keeps AdConfigItem's own value. Rewards get 0, with
        // no wait between shows.
        if (item.platform == AdPlatform.NATIVE_TEMPLATE || item.platform == AdPlatform.NATIVE_RENDER) {
            item.interval = AdControlConfig.getInstance().getInNativeInterval();
        } else if (item.platform == AdPlatform.INTERSTITIAL_NEW || item.platform == AdPlatform.INTERSTITIAL_FULL_SCREEN) {
            item.interval = AdControlConfig.getInstance().getInIntersInterval();
        } else if (item.platform == AdPlatform.SPLASH) {
            item.interval = AdControlConfig.getInstance().getInSplashInterval();
        } else if (item.platform == AdPlatform.REWARD) {
            item.interval = 0L;
        }
        // Every kind, native and splash included, takes its switch from isInterstitialAdEnabled.
        item.enabled = AdControlConfig.getInstance().isInterstitialAdEnabled(item.placementId);
        // Must match the key saveTime writes (code + "_last_time"). The interval check sees a show
        // only when both are called with the same code string.
        item.lastTime = KeyValueStore.getLong(item.placementId + "_last_time", 0L);
        return item;
    }

    @Override
    public String normalizeId(String unitId) {
        return AdPlacementMapper.mapPlacementId(unitId);
    }

    @Override
    public String normalizeSourceId(String unitId) {
        return AdIdMapper.normalizeAdId(unitId);
    }

    @Override
    public void saveTime(String unitId) {
        KeyValueStore.putLong(StringUtils.concat(unitId, "_last_time"), System.currentTimeMillis());
    }
}
