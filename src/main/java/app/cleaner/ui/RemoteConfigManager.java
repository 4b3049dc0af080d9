package app.cleaner.ui;

import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the remote config: get() reads its values, and once ConfigStatusListener reports fetched
 * config as activated, the values of every registered group's keys are kept in ConfigStore, where
 * get() reads them in every process, and each group is told through its updateListener. Until a
 * fetch the store holds what the last one gave, and a key with no value reads as its default.
 */
public class RemoteConfigManager {
    public static final RemoteConfigManager instance = new RemoteConfigManager();
    /**
     * A single shared reader; its values come from ConfigStore, not from this manager.
     */
    public static final RemoteConfig config = new RemoteConfig();

    public final AtomicBoolean activated = new AtomicBoolean(false);
    /**
     * Copy-on-write, so a group can register while onConfigActivated is iterating; the loop sees
     * the list as it stood when it began.
     */
    public final List<RemoteConfigGroup> groups = new CopyOnWriteArrayList<>();

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    public static RemoteConfig get() {
        return config;
    }

    public void register(RemoteConfigGroup group) {
        groups.add(group);
    }

    public void onConfigActivated() {
        ConfigStore store = ConfigStore.getInstance(AppContext.getContext());
        // Groups are handled in the order they registered.
        for (RemoteConfigGroup group : groups) {
            // A key the fetch gave no value keeps the one it had.
            for (String key : group.keys) {
                String value = UMRemoteConfig.getInstance().getConfigValue(key);
                if (!TextUtils.isEmpty(value)) {
                    // Only keys that some group lists are stored; a key no group names is never
                    // copied out.
                    store.putConfig(key, value);
                }
            }
            // A group is told once its own keys are stored; groups later in the list may not have
            // theirs stored yet.
            if (group.updateListener != null) {
                group.updateListener.onUpdate();
            }
        }
    }
}
