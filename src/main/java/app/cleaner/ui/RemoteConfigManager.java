package app.cleaner.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the remote config: get() reads its values, and once ConfigStatusListener reports fetched
 * config as activated, every registered group is told through its updateListener.
 */
public class RemoteConfigManager {
    public static final RemoteConfigManager instance = new RemoteConfigManager();
    public static final RemoteConfig config = new RemoteConfig();

    public final AtomicBoolean activated = new AtomicBoolean(false);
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
        for (RemoteConfigGroup group : groups) {
            if (group.updateListener != null) {
                group.updateListener.onUpdate();
            }
        }
    }
}
