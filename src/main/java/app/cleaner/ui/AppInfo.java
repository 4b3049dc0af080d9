package app.cleaner.ui;

import android.graphics.Bitmap;

/**
 * An installed app of the uninstall page (AppContext.getInstalledApps(boolean)); uninstalled once
 * the system has removed it.
 */
public class AppInfo {
    public String name;
    public String packageName;
    public Bitmap icon;
    public String installTime;
    /**
     * False until the system has removed the package.
     */
    public boolean uninstalled;
}
