package app.cleaner.ui;

import java.util.HashMap;

/**
 * Maps the native positions of the out-of-app scenes (the 2000xx codes of getCodeString with
 * direction 1) to ad records; all of them share one native unit.
 */
public class AdSourceMapping {

    public static final HashMap<String, ItemRecord> adMap = new HashMap<>();

    static {
        //场景原生广告
        ItemRecord adInfo = new ItemRecord("YOUR_AD_SLOT_ID", AdPlatform.NATIVE_TEMPLATE);
        // One shared ItemRecord instance, so every one of these codes reads the same unit.
        adMap.put("200002", adInfo);
        adMap.put("200003", adInfo);
        adMap.put("200005", adInfo);
        adMap.put("200006", adInfo);
        adMap.put("200007", adInfo);
        adMap.put("200008", adInfo);
        adMap.put("200009", adInfo);
        adMap.put("200010", adInfo);
    }

    /**
     * The codes that share the unit collapse to "200100", so they load into and read from one
     * cache entry; any other id comes back unchanged. A null id throws.
     */
    public static String normalizePlacementId(String placementId) {
        // A switch on a null String throws NullPointerException, which is where the null rule
        // above comes from.
        switch (placementId) {
            case "200002":
            case "200003":
            case "200005":
            case "200006":
            case "200007":
            case "200008":
            case "200009":
            case "200010":
                // 200004 is not in the list, so it keeps its own code and its own cache entry.
                return "200100";
        }
        return placementId;
    }
}
