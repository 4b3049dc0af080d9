/*
 * Reads three remote ad settings from the "ads" configuration group and reacts when that group is
 * updated. A lazily created shared instance stores itself as the group's update listener, so each
 * update reaches onUpdate. onUpdate reports a "cloud" event on the calling thread and starts a
 * background thread that reports both switch values with the time since launch, then sets
 * ActivationManager.nextDayLeftWay from the "N_D_L_Way" value.
 */
package app.cleaner.ui;

import java.util.HashMap;

public class AdConfigManager extends RemoteConfigGroup implements ConfigUpdateListener {
    public static AdConfigManager instance = null;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two threads that both saw null from each creating one.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    public AdConfigManager() {
        super("ads");
        // Stores itself in the inherited updateListener field, so this object's onUpdate handles
        // updates to the group.
        updateListener = this;
    }

    @Override
    public void registerKeys() {
        // These are the three keys that onUpdate reads.
        keys.add("gg_switch");
        keys.add("splash_gg_switch");
        keys.add("N_D_L_Way");
    }

    @Override
    public void onUpdate() {
        new Thread(() -> {
            // Milliseconds since ImageLoader.launchTime, reported as "startTime" below.
            long currentTime = System.currentTimeMillis() - ImageLoader.launchTime;
            // Returns before any reporting when launchTime is set and equals the "starttime" value
            // in SharedPrefs; a missing entry reads as -1.
            if (ImageLoader.launchTime != 0 && SharedPrefs.getInstance().prefs.getLong("starttime", -1) == ImageLoader.launchTime)
                return;

            int ggSwitch = ((RemoteConfig) RemoteConfigManager.get()).getInt("gg_switch", 1);
            int splashSwitch = ((RemoteConfig) RemoteConfigManager.get()).getInt("splash_gg_switch", 1);
            HashMap<String, Object> reportMap = new HashMap<>();
            reportMap.put("gg_switch", ggSwitch + "");
            reportMap.put("splash_gg_switch", splashSwitch + "");
            reportMap.put("startTime", currentTime + "");
            EventTracker.getInstance().report(reportMap);
            int ndlWay = ((RemoteConfig) RemoteConfigManager.get()).getInt("N_D_L_Way", 1);
            // A value of 1, which is also the default when the key is absent, selects the main
            // way; any other value selects the passive way.
            if (ndlWay == 1) {
                ActivationManager.nextDayLeftWay = NextDayLeftWay.NEXT_DAY_LEFT_WAY_MAIN;
            } else {
                ActivationManager.nextDayLeftWay = NextDayLeftWay.NEXT_DAY_LEFT_WAY_PASSIVE;
            }

        }).start();
        // This event is reported on the calling thread, so it is sent even when the background
        // thread returns early.
        HashMap<String, Object> values = new HashMap<>();
        values.put("cloud", "1");
        EventTracker.getInstance().report(values);
    }
}
