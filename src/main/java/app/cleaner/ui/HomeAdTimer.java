package app.cleaner.ui;

import android.app.Activity;
import android.os.Handler;

/**
 * Clock of the home page's interstitial. While the home page is in front (register in onResume,
 * unregister in onPause), its AdTimerHandler asks every 10 s for a home ad, at most 300 a day and
 * not within 10 s of the last one (lastShowTime).
 */
public class HomeAdTimer {
    /**
     * Made eagerly, once per process, so the times below live as long as the process.
     */
    public static final HomeAdTimer instance = new HomeAdTimer();

    /**
     * Null while no page is registered.
     */
    public Handler handler;
    /**
     * When the home interstitial was last shown or closed.
     */
    public long lastShowTime;
    /**
     * When the user last touched the home page.
     */
    public long lastActiveTime;

    public static HomeAdTimer getInstance() {
        return instance;
    }

    /**
     * Starts the 10 s loop on the activity's main thread; the first request comes 10 s from now.
     */
    public void register(Activity activity) {
        handler = new AdTimerHandler(this, activity.getMainLooper());
        // Message 101 starts the loop. Its timing is set by AdTimerHandler.
        handler.sendEmptyMessage(101);
    }

    /**
     * Stops the loop and drops any pending request.
     */
    public void unregister() {
        if (handler != null) {
            // A null token removes every callback and message of this handler.
            handler.removeCallbacksAndMessages(null);
            // Null marks no page registered, so a second unregister does nothing.
            handler = null;
        }
    }
}
