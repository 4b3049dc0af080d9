package app.cleaner.ui;

import com.tencent.mmkv.MMKV;
import com.daldedex.cleaner.biz_home.MainActivity;

/**
 * When the home ad has loaded and the activity is not finishing, records the showing and then
 * shows the ad; errors and resets are ignored.
 */
public class HomeAdListener implements ResultHandler<AdLoader2> {
    public final MainActivity activity;

    public HomeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AdLoader2 loader) {
        if (!this.activity.isFinishing()) {
            AdFrequencyManager.getInstance().recordShow();

            // Counts home ads shown and stores the time of the latest one in the default MMKV
            // store; both are updated before the ad is actually displayed.
            int adCount = MMKV.defaultMMKV().decodeInt("key_home_range_ad_times", 0);
            MMKV.defaultMMKV().encode("key_home_range_ad_times", adCount + 1);
            MMKV.defaultMMKV().encode("key_home_range_ad_show_time", System.currentTimeMillis());


            loader.show(this.activity, new HomeAdShowCallback(this));
        }
    }

    @Override
    public void onError(CleanResult result) {
    }

    @Override
    public void reset() {
    }
}
