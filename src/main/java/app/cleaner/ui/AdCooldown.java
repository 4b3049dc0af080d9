/*
 * Tracks one app-wide one-minute cooldown in static fields: setCooldown(true) records the current
 * time, and isCoolingDown clears the flag once a minute has passed or the clock has gone
 * backwards.
 */
package app.cleaner.ui;

import java.util.concurrent.TimeUnit;

public class AdCooldown {
    public static final long COOLDOWN_MILLIS = TimeUnit.MINUTES.toMillis(1);
    public static boolean cooldownActive = false;
    public static long lastShownTime = 0;

    public static boolean isCoolingDown() {
        long currentTime = System.currentTimeMillis();
        // 如果当前时间减去上次显示时间不小于1分钟，或者上次显示时间大于当前时间，则重置冷却状态
        if (currentTime - lastShownTime >= COOLDOWN_MILLIS || lastShownTime > System.currentTimeMillis()) {
            // Example: shown at 10 000 ms and checked at 70 000 ms gives 60 000, which reaches the
            // limit, so the flag clears.
            cooldownActive = false;
            lastShownTime = 0; // 重置上次显示时间
        }
        return cooldownActive;
    }

    public static void setCooldown(boolean active) {
        if (active) {
            lastShownTime = System.currentTimeMillis();
        }
        cooldownActive = active;
    }
}
