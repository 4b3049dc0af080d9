package support;

import app.cleaner.ui.UmengAnalytics;

/**
 * The device OAID as analytics reported it; null until then.
 */
public class OaidHelper {

    public static String getOaid() {
        // Read fresh on every call; nothing is cached here.
        return UmengAnalytics.oaid;
    }
}
