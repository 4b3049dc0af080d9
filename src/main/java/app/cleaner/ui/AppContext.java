package app.cleaner.ui;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.util.Pair;

/**
 * Holds the application for code that runs outside an activity. App sets it first thing in
 * onCreate, so every getter returns null before that.
 */
public class AppContext {
    public static Application context;
    private static Handler mainHandler;

    /**
     * Call once in Application.onCreate, before anything reads context.
     */
    public static void init(Application application) {
        context = application;
        // AppContext2 gets the same application, so both holders agree from the first call.
        AppContext2.context = application;
    }

    public static Application context() {
        return context;
    }

    public static Application get() {
        return context;
    }

    public static Application getApp() {
        return context;
    }

    public static Application getApplication() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Resources getResources() {
        // Before init, context is null, so this call throws.
        return context.getResources();
    }

    public static PackageManager getPackageManager() {
        return context.getPackageManager();
    }

    public static synchronized Handler getMainHandler() {
        // Created lazily under the class lock, so every caller shares one main-thread handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Every installed package, from the package manager; a new list on each call. */
    public static List<PackageInfo> getInstalledPackages() {
        // Flags 0 asks for the basic package fields only.
        return context.getPackageManager().getInstalledPackages(0);
    }

    /** The installed packages that are not part of the system image. */
    public static List<PackageInfo> getInstalledApps() {
        List<PackageInfo> apps = new ArrayList<>();
        for (PackageInfo info : getInstalledPackages()) {
            // A package without applicationInfo is left out, since its flags cannot be read.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(info);
            }
        }
        return apps;
    }

    /** The installed apps: with userOnly, those not part of the system image; else every package. */
    public static List<PackageInfo> getAppList(boolean userOnly) {
        return userOnly ? getInstalledApps() : getInstalledPackages();
    }

    /**
     * The installed apps as the uninstall page lists them: label, package, icon and install date
     * ("yyyy-MM-dd"); the system's apps too only with withSystem.
     */
    public static List<AppInfo> getInstalledApps(boolean withSystem) {
        PackageManager pm = getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (PackageInfo info : withSystem ? getInstalledPackages() : getInstalledApps()) {
            AppInfo app = new AppInfo();
            app.packageName = info.packageName;
            // Falls back to the package name when there is no application info to label.
            app.name = info.applicationInfo == null ? info.packageName : String.valueOf(info.applicationInfo.loadLabel(pm));
            // Null when the package has been removed since it was listed.
            app.icon = getAppIcon(context, info.packageName);
            // firstInstallTime is in milliseconds since the epoch.
            app.installTime = DateFormats.dateFormat.format(new Date(info.firstInstallTime));
            apps.add(app);
        }
        return apps;
    }

    /** Whether packageName is installed; false for an empty name. */
    public static boolean isPackageInstalled(Context ctx, String packageName) {
        // Checked first so an empty name gives false without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The launcher icon of packageName drawn into a bitmap, or null when it is not installed. */
    public static Bitmap getAppIcon(Context ctx, String packageName) {
        return loadIcon(ctx.getPackageManager(), packageName);
    }

    /** The same icon, through the given package manager. */
    public static Bitmap loadIcon(PackageManager pm, String packageName) {
        Drawable drawable;
        try {
            drawable = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown or removed package gives null rather than an exception.
            return null;
        }
        return DensityUtil.drawableToBitmap(drawable);
    }

    /**
     * Ends the background processes of packageName, as a boost does; the system leaves those in
     * the foreground. Every caller passes 0 as flags, which nothing reads.
     */
    public static void clean(String packageName, int flags) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Needs the KILL_BACKGROUND_PROCESSES permission.
        am.killBackgroundProcesses(packageName);
    }

    /** The share of memory in use, in percent (0-100), as the activity manager reports it. */
    public static int getMemoryUsage() {
        ActivityManager.MemoryInfo info = getMemoryInfo();
        // Guards the division: a zero total gives 0 instead of an ArithmeticException.
        if (info.totalMem <= 0) {
            return 0;
        }
        // The multiplication comes before the division so long arithmetic keeps the percentage: 8
        // GB total with 2 GB available gives 75.
        return (int) ((info.totalMem - info.availMem) * 100 / info.totalMem);
    }

    /**
     * A byte count as a number and a unit of B, KB, MB, GB or TB, in steps of 1024: 471859200
     * gives (450.0, "MB"). With oneDecimal the number is rounded to one decimal place, otherwise
     * to a whole number.
     */
    public static Pair<Float, String> formatFileSizeUnit(long size, boolean oneDecimal) {
        // The loop stops at TB, so 2^50 bytes gives (1024.0, "TB") and larger sizes only grow the
        // number.
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // Negative sizes count as 0 and give (0.0, "B").
        double value = Math.max(size, 0L);
        int unit = 0;
        // Compared as rounded, so that 1048575 bytes gives (1.0, "MB"), not (1024.0, "KB").
        while ((oneDecimal ? Math.round(value * 10) / 10.0 : Math.round(value)) >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        float rounded = oneDecimal ? Math.round(value * 10) / 10f : (float) Math.round(value);
        return new Pair<>(rounded, units[unit]);
    }

    /**
     * The same size as text, the number without a trailing ".0": "450MB", "12.5MB".
     */
    public static String formatSize(long size, boolean oneDecimal) {
        Pair<Float, String> pair = formatFileSizeUnit(size, oneDecimal);
        float value = pair.first;
        // A whole value prints without ".0": 450.0 gives "450", while 12.5 stays "12.5".
        String number = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
        return number + pair.second;
    }

    /**
     * The device's total RAM in bytes.
     */
    public static long getTotalMemory() {
        return getMemoryInfo().totalMem;
    }

    /**
     * The RAM in bytes the system counts as available.
     */
    public static long getAvailableMemory() {
        return getMemoryInfo().availMem;
    }

    private static ActivityManager.MemoryInfo getMemoryInfo() {
        // A new MemoryInfo on each call, so the figures are current when asked for.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }
}
