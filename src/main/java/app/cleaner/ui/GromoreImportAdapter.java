/*
 * An ImportAdapter registered as "gromore_import" that turns a numeric unit id into an
 * AdConfigItem. The id's numeric range picks one of four lookup maps, and the record found there
 * supplies the ad id and platform. The platform then chooses the show interval from
 * AdControlConfig. Last-show times are kept in KeyValueStore under "<id>_last_time", written by
 * saveTime and read back by getConfig.
 */
package app.cleaner.ui;

public class GromoreImportAdapter extends ImportAdapter{

    public GromoreImportAdapter() {
        super("gromore_import");
    }

    @Override
    public AdConfigItem getConfig(String unitId) {
        AdConfigItem item = new AdConfigItem();
        item.placementId = unitId;
        ItemRecord record = null;
        int intId = 0;
        try {
            intId = Integer.parseInt(unitId);
        } catch (NumberFormatException e) {
            // 非数字ID没有对应的映射
        }
        // Non-numeric ids leave intId at 0 and, like "0" itself, find no record, so getConfig
        // returns null. The ranges are half-open: 250000 uses AdSourceMapping and 300000 uses
        // AdMapping, while 400000 to 499999, negative ids and ids from 700000 up match no map.
        if(intId != 0){
            if(intId >= 200000 && intId < 300000){
                record = AdSourceMapping.adMap.get(unitId);
            }else if(intId >= 300000 && intId < 400000){
                record =  AdMapping.adMap.get(unitId);
            }else if(intId >= 500000 && intId < 600000){
                record =  NameRegistry.registry.get(unitId);
            }else if(intId >= 600000 && intId < 700000){
                record =  AdCustomMapping.adMap.get(unitId);
            }
        }
        if (null == record){
            return null;
        }

        item.adId = record.adId;
        item.platform = record.platform;
        // Platforms outside these four groups leave interval at whatever a new AdConfigItem starts
        // with.
        if (item.platform == AdPlatform.NATIVE_TEMPLATE || item.platform == AdPlatform.NATIVE_RENDER) {
            item.interval = AdControlConfig.getInstance().getImNativeInterval();
        } else if (item.platform == AdPlatform.INTERSTITIAL_NEW || item.platform == AdPlatform.INTERSTITIAL_FULL_SCREEN){
            item.interval = AdControlConfig.getInstance().getImIntersInterval();
        } else if (item.platform == AdPlatform.SPLASH) {
            item.interval = AdControlConfig.getInstance().getImSplashInterval();
        } else if (item.platform == AdPlatform.REWARD) {
            item.interval = 0L;
        }
        item.enabled = AdControlConfig.getInstance().isPositionAdEnabled(item.placementId);
        // This key must match the one saveTime builds with StringUtils.concat, for example
        // "312345_last_time". 0 is returned when no time is stored.
        item.lastTime = KeyValueStore.getLong(item.placementId + "_last_time", 0L);
        return item;
    }

    @Override
    public String normalizeId(String unitId) {
        return AdMapping.normalizePlacementId(unitId);
    }

    @Override
    public String normalizeSourceId(String unitId) {
        return AdSourceMapping.normalizePlacementId(unitId);
    }

    @Override
    public void saveTime(String unitId) {
        // Stores wall-clock milliseconds, which getConfig reads back as lastTime.
        KeyValueStore.putLong(StringUtils.concat(unitId,"_last_time"), System.currentTimeMillis());
    }
}
