package app.cleaner.ui;

public enum SystemEventType {
    /**
     * home key press
     */
    HOME_KEY("HOME_KEY"),
    /**
     * home long key press
     */
    HOME_LONG_KEY("HOME_LONG_KEY"),
    /**
     * unlock
     */
    UNLOCK("UNLOCK"),
    UNLOCK_L("UNLOCK_L"),
    /**
     * screen on
     */
    SCREEN_ON("SCREEN_ON"),
    /**
     * screen off
     */
    SCREEN_OFF("SCREEN_OFF"),
    /**
     * charging
     */
    CHARGE("CHARGE"),

    /**
     * un charging
     */
    UN_CHARGE("UN_CHARGE"),

    /**
     * 应用安装
     */
    APP_INSTALLED("APP_INSTALLED"),

    /**
     * 应用卸载
     */
    APP_UNINSTALLED("APP_UNINSTALLED"),
    /**
     * Wifi connected
     */
    WIFI_CON("WIFI_CON"),
    /**
     * Wifi disconnected
     */
    WIFI_DIS_CON("WIFI_DIS_CON"),
    RANDOM("RANDOM"),
    /**
     * 定时任务
     */
    TIMER("TIMER"),
    /**
     * 未指定，来源未知
     */
    UNSPECIFIED("UNSPECIFIED");

    /**
     * The string argument is discarded; name() still returns the constant's identifier.
     */
    SystemEventType(String name) {}
}
