package app.cleaner.ui;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

/**
 * The power-save page, as the end of its closing animation reaches it (PowerSaveAnimListener).
 */
public class PowerSaveHost {
    public final PowerSaveMainActivity activity;

    /**
     * Holds the activity as given; nothing here checks that it is still alive.
     */
    public PowerSaveHost(PowerSaveMainActivity activity) {
        this.activity = activity;
    }
}
