package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of remote config keys read by one part of the app (e.g. "appggcontrol" for the ad
 * switches). The group lists its keys at construction and registers with RemoteConfigManager,
 * which calls its updateListener each time fetched config is activated.
 */
public abstract class RemoteConfigGroup {
    /**
     * The group most recently set by a subclass constructor.
     */
    public static RemoteConfigGroup lastCreated;

    public final String group;
    public final List<String> keys = new ArrayList<>();
    public ConfigUpdateListener updateListener;

    public RemoteConfigGroup(String group) {
        this.group = group;
        // This runs before the subclass's field initialisers, so registerKeys sees those fields
        // unset.
        registerKeys();
        // The group is registered before the subclass constructor has finished, and its
        // updateListener is still null at this point.
        RemoteConfigManager.getInstance().register(this);
    }

    /**
     * Adds every key this group reads to keys. Runs in the base constructor, so it may only touch
     * keys.
     */
    public abstract void registerKeys();
}
