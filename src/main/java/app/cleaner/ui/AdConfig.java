package app.cleaner.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-shot load that AdLoadManager reports on: its state (0 not started, 1 loading, 2 loaded,
 * -1 and 3 failed), the requests waiting for it and what it loaded. Nothing in the app starts it,
 * so it stays at 0 and the pages' listeners are not called.
 */
public class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    public int state;
    public final List<PendingAd> listeners = new ArrayList<>();
    /**
     * Null until a load finishes, so callers of getLoaded have to handle null.
     */
    public List<?> loaded;

    public List<?> getLoaded() {
        return loaded;
    }
}
