package support;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.cleaner.ui.AppContext;

/**
 * Network identity of the device for the activation report.
 */
public class NetworkIds {

    /**
     * The mobile country code of the SIM; "" without one. (The MAC address cannot be read by apps
     * since Android 6, so the MCC is sent.)
     */
    public static String macOrMcc() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // No telephony service is treated like a missing SIM.
        String operator = tm == null ? null : tm.getSimOperator();
        // Guards substring below: an operator shorter than the three MCC digits gives "".
        if (operator == null || operator.length() < 3) {
            return "";
        }
        // The operator is MCC followed by MNC: "46000" gives "460".
        return operator.substring(0, 3);
    }
}
