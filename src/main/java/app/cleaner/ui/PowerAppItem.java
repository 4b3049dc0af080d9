package app.cleaner.ui;

import android.graphics.Bitmap;

/**
 * One app of the power-save scene's banner: its name and icon. The default items have neither.
 */
public class PowerAppItem {
    public final String name;
    public final Bitmap icon;

    /**
     * Name and icon may both be null, as for the default items.
     */
    public PowerAppItem(String name, Bitmap icon) {
        this.name = name;
        this.icon = icon;
    }
}
