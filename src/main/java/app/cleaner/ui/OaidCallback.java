package app.cleaner.ui;

import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Keeps the OAID that analytics hands back.
 */
public class OaidCallback implements OnGetOaidListener {
    /**
     * A single shared instance is handed to analytics.
     */
    public static final OaidCallback INSTANCE = new OaidCallback();

    @Override
    public void onGetOaid(String oaid) {
        // Each call replaces the earlier value, null included.
        UmengAnalytics.oaid = oaid;
    }
}
