package app.cleaner.ui;

import java.util.HashMap;

/**
 * Maps the in-app splash positions (5xxxx) to their ad records: "50001" is the launch splash, whose
 * remote switch is sp_e "0001" of app_in_gg_enable.
 */
public class SplashAdMapper {

    /**
     * Keyed by position. It is filled once, by the static block, when the class loads.
     */
    public static final HashMap<String, ItemRecord> adMap = new HashMap<>();

    static {
        adMap.put("50001", new ItemRecord("YOUR_AD_SLOT_ID_5", AdPlatform.SPLASH));
    }
}
