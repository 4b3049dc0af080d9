/*
 * Handles notification buttons. Boost, cool-down and power-save each track an event with the
 * notification_page source, then launch a route through CleanTaskLauncher with a key_last_*_time
 * key, three string resources and a type number. Virus scan tracks and then opens its route
 * through Router. Garbage clean tracks nothing and calls launchWithOptions instead.
 */
package app.cleaner.ui;

import com.android.cleaner.app.R;
import com.daldedex.cleaner.cn.App;

public class NotificationActionHandler implements NotificationActionListener {
    /**
     * The App argument is not kept.
     */
    public NotificationActionHandler(App app) {
    }

    @Override
    public void onBoostClick() {
        EventTracker.getInstance().track("boost_btn", "notification_page");
        CleanTaskLauncher.launch("notification_page", "notification_page", "key_last_boost_time", "/boost/boost", R.string.an, R.string.ak, R.string.aj, 1);
    }

    @Override
    public void onVirusScanClick() {
        EventTracker.getInstance().track("virus_btn", "notification_page");
        Router.startActivity(AppContext.getContext(), BaseActivity.buildSource("notification_page", "notification_page"), "/antivirus/scan", -1);
    }

    @Override
    public void onCoolDownClick() {
        EventTracker.getInstance().track("cooldown_btn", "notification_page");
        CleanTaskLauncher.launch("notification_page", "notification_page", "key_last_cool_down_time", "/cool_down/cool_down", R.string.bf, R.string.ba, R.string.b9, 3);
    }

    @Override
    public void onPowerSaveClick() {
        EventTracker.getInstance().track("power_save_btn", "notification_page");
        CleanTaskLauncher.launch("notification_page", "notification_page", "key_last_save_power_time", "/save_power/save_power", R.string.oe, R.string.ps, R.string.pr, 7);
    }

    @Override
    public void onGarbageCleanClick() {
        // The cleaner's cancelled flag is read at click time and passed as the last argument.
        boolean scanStopped = ProviderRegistry.get(CacheCleaner.class).cancelled;
        CleanTaskLauncher.INSTANCE.launchWithOptions("notification_page", "notification_page", "key_last_garbage_clean_time", "/garbage_clean/garbage_clean", R.string.cd, R.string.ca, Integer.valueOf(R.string.c_), 8, 1, scanStopped);
    }
}
