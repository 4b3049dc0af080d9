/*
 * Listens to the remote config library in two steps. When a fetch completes, it activates the
 * fetched config. When activation completes, it sets the owner's activated flag before calling the
 * owner's onConfigActivated hook, so the flag already reads true inside that hook.
 */
package app.cleaner.ui;

import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

public class ConfigStatusListener implements OnConfigStatusChangedListener {
    public final RemoteConfigManager owner;

    public ConfigStatusListener(RemoteConfigManager h) {
        this.owner = h;
    }

    @Override
    public void onFetchComplete() {
        UMRemoteConfig.getInstance().activeFetchConfig();
    }

    @Override
    public void onActiveComplete() {
        owner.activated.set(true);
        owner.onConfigActivated();
    }
}
