package app.cleaner.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Posts the phone's events on "scenes" (SystemEventType), where ScenesTrigger opens the scene
 * pop-ups and the notifications and page tracking listen too: screen on and off, unlock, the home
 * and recent-apps keys, the charger put on and taken off, an app installed or removed (not
 * updated), Wi-Fi connected and disconnected. Registered at run time (App).
 */
public class SystemEventReceiver extends BroadcastReceiver {
    /** The package of the last app installed. */
    public static String installedPackage;

    /** Whether Wi-Fi was connected at its last broadcast: a repeat of the same state posts nothing. */
    public boolean wifiConnected;

    /**
     * One receiver takes both filters, so the Wi-Fi state lives in a single wifiConnected. The
     * screen on and off broadcasts reach only receivers registered at run time.
     */
    public static SystemEventReceiver register(Context context) {
        SystemEventReceiver receiver = new SystemEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Sent for the home and recent-apps keys, among other reasons. The "reason" extra tells
        // them apart in eventOf.
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // This broadcast is sticky, so registering delivers the current state at once.
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(receiver, filter);
        // Package broadcasts carry the package as data: they need a filter with its scheme.
        IntentFilter packages = new IntentFilter();
        packages.addAction(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        context.registerReceiver(receiver, packages);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // eventOf runs before the sticky check, so the state at registration is still recorded in
        // wifiConnected and the next real change is compared against it.
        SystemEventType event = eventOf(intent);
        // The Wi-Fi state that comes at registration is the state then, not a change.
        if (event != null && !isInitialStickyBroadcast()) {
            LiveEventBus.get("scenes", SystemEventType.class).post(event);
        }
    }

    /** The event of the broadcast, or null for one that is none. */
    public SystemEventType eventOf(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return null;
        }
        switch (action) {
            case Intent.ACTION_SCREEN_ON:
                return SystemEventType.SCREEN_ON;
            case Intent.ACTION_SCREEN_OFF:
                return SystemEventType.SCREEN_OFF;
            case Intent.ACTION_USER_PRESENT:
                return SystemEventType.UNLOCK;
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                // Any other reason, or none, posts nothing.
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    return SystemEventType.HOME_KEY;
                }
                return "recentapps".equals(reason) ? SystemEventType.HOME_LONG_KEY : null;
            case Intent.ACTION_POWER_CONNECTED:
                return SystemEventType.CHARGE;
            case Intent.ACTION_POWER_DISCONNECTED:
                return SystemEventType.UN_CHARGE;
            case Intent.ACTION_PACKAGE_ADDED:
            case Intent.ACTION_PACKAGE_REMOVED:
                // An update sends REMOVED and then ADDED, both with EXTRA_REPLACING true. Both are
                // skipped, so an update counts as neither uninstall nor install.
                if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    return null;
                }
                if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                    return SystemEventType.APP_UNINSTALLED;
                }
                Uri data = intent.getData();
                // The data is "package:" followed by the name; the scheme-specific part is the
                // name. It is set only for installs, never cleared on removal.
                installedPackage = data == null ? null : data.getSchemeSpecificPart();
                return SystemEventType.APP_INSTALLED;
            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // A broadcast without network info counts as disconnected.
                boolean connected = info != null && info.isConnected();
                // wifiConnected starts false, so a first "disconnected" posts nothing, while a
                // first "connected" posts WIFI_CON unless it is the sticky one.
                if (connected == wifiConnected) {
                    return null;
                }
                wifiConnected = connected;
                return connected ? SystemEventType.WIFI_CON : SystemEventType.WIFI_DIS_CON;
            default:
                return null;
        }
    }
}
