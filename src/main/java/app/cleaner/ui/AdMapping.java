/*
 * Sends a group of placement ids to one shared full-screen interstitial record and folds the same
 * ids into the single id "300101". The static map and the switch list the same eight ids, so a
 * change to one list must be repeated in the other.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class AdMapping {

    public static final HashMap<String, ItemRecord> adMap = new HashMap<>();

    static {
        //全屏广告
        ItemRecord adInfo = new ItemRecord("YOUR_AD_SLOT_ID", AdPlatform.INTERSTITIAL_FULL_SCREEN);
        // All eight keys point to the same ItemRecord instance.
        adMap.put("300002", adInfo);
        adMap.put("300003", adInfo);
        adMap.put("300005", adInfo);
        adMap.put("300006", adInfo);
        adMap.put("300007", adInfo);
        adMap.put("300008", adInfo);
        adMap.put("300009", adInfo);
        adMap.put("300010", adInfo);
    }

    /**
     * 当有两个或两个以上placementId对应着一个广告时,假如是一个选择做一层转化
     * @param placementId 原placementId
     * @return 一个作为对应placementId
     */
    public static String normalizePlacementId(String placementId) {
        switch (placementId) {
            case "300002":
            case "300003":
            case "300005":
            case "300006":
            case "300007":
            case "300008":
            case "300009":
            case "300010":
                return "300101";
        }
        // Any other id passes through unchanged; a null id makes the string switch throw
        // NullPointerException.
        return placementId;
    }
}
