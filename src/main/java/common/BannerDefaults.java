package common;

import java.util.ArrayList;
import java.util.List;

import app.cleaner.ui.PowerAppItem;

/**
 * The power-save scene's banner before its scan ends: a few app placeholders.
 */
public class BannerDefaults {
    /**
     * One shared static list; a change to it is seen by every user.
     */
    public static final List<PowerAppItem> list = new ArrayList<>();

    static {
        // Five placeholder items, shown while the scan runs.
        for (int i = 0; i < 5; i++) {
            list.add(new PowerAppItem(null, null));
        }
    }
}
