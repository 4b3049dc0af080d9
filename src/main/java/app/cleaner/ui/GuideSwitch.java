package app.cleaner.ui;

/**
 * The remote switch of the install prompt for apps the ads downloaded (ApkFileCleaner): the key
 * "install_guide_switch" of the group "install_guide", on (1) unless the config turns it off (0).
 */
public class GuideSwitch extends RemoteConfigGroup {
    private static volatile GuideSwitch instance;

    public GuideSwitch() {
        super("install_guide");
    }

    public static GuideSwitch getInstance() {
        // Double-checked locking: the volatile field makes other threads see the instance only
        // once it is fully built.
        if (instance == null) {
            synchronized (GuideSwitch.class) {
                if (instance == null) {
                    instance = new GuideSwitch();
                }
            }
        }
        return instance;
    }

    @Override
    public void registerKeys() {
        keys.add("install_guide_switch");
    }

    public boolean isEnabled() {
        // Any value other than 1, not only 0, turns the prompt off.
        return RemoteConfigManager.get().getInt("install_guide_switch", 1) == 1;
    }
}
