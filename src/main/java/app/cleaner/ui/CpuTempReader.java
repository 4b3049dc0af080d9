package app.cleaner.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Process;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The phone's running processes and temperature, as the cleaning modules read them.
 */
public class CpuTempReader {
    /** The number of apps found running in the background; 0 while not counted. */
    public static int processCount;

    /**
     * Application context only, so a static reference does not keep an activity alive.
     */
    private static Context context;

    /**
     * Keeps the application context for the reads below. Callers that never call init read
     * through AppContext's.
     */
    public static void init(Context ctx) {
        // A later call replaces it; any context passed in is reduced to its application context.
        context = ctx.getApplicationContext();
    }

    private static Context context() {
        // Checked on every call, so the reads work even before init.
        return context != null ? context : AppContext.getContext();
    }

    /**
     * The user apps running in the background, one group per package in the order found, with
     * pkgName and appName set. icon is left null for the callers to load, and memSize is 0: the
     * memory of other apps' processes is not measured.
     */
    public static List<RubbishGroup> getRunningApps() {
        PackageManager pm = context().getPackageManager();
        List<RubbishGroup> groups = new ArrayList<>();
        for (ApplicationInfo info : findRunningApps()) {
            // getApplicationLabel falls back to the package name when the app has no label.
            groups.add(new RubbishGroup(info.packageName, 0, pm.getApplicationLabel(info).toString()));
        }
        return groups;
    }

    /**
     * The number of apps getRunningApps lists, without loading their names.
     */
    public static int getAppCount() {
        // Runs the full search, and updates processCount along the way.
        return findRunningApps().size();
    }

    /**
     * Finds the running apps and stores their number in processCount. This app and system apps
     * are left out.
     */
    private static List<ApplicationInfo> findRunningApps() {
        Context ctx = context();
        PackageManager pm = ctx.getPackageManager();
        // First-seen order, and no duplicates when a package has several processes or shares a
        // uid.
        Set<String> pkgNames = new LinkedHashSet<>();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Can be null; then only /proc adds packages.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList != null) {
                    Collections.addAll(pkgNames, process.pkgList);
                }
            }
        }
        // Since Android 5.1 the list above holds only this app's processes. The uid in the status
        // file of each process that /proc still shows names the packages of the others.
        File[] procDirs = new File("/proc").listFiles();
        if (procDirs != null) {
            Set<Integer> uids = new LinkedHashSet<>();
            for (File dir : procDirs) {
                // Only numeric entries are processes; others such as self are skipped.
                if (!TextUtils.isDigitsOnly(dir.getName())) {
                    continue;
                }
                try {
                    // The set drops repeats, so each uid is looked up only once.
                    uids.add(ProcStatusFile.forPid(Integer.parseInt(dir.getName())).getUid());
                } catch (IOException | NumberFormatException e) {
                    // The process has ended or its status is hidden.
                }
            }
            for (int uid : uids) {
                // Only app uids, 10000 to 19999; root, system and other service uids are skipped.
                if (uid >= Process.FIRST_APPLICATION_UID && uid <= Process.LAST_APPLICATION_UID) {
                    // A shared uid can stand for several packages; all of them are added.
                    String[] packages = pm.getPackagesForUid(uid);
                    if (packages != null) {
                        Collections.addAll(pkgNames, packages);
                    }
                }
            }
        }
        List<ApplicationInfo> apps = new ArrayList<>();
        for (String pkgName : pkgNames) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
                // System apps and this app are dropped only here, so pkgNames may still hold them.
                if (isOtherUserApp(ctx, info)) {
                    apps.add(info);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Uninstalled since its process was listed.
            }
        }
        // Since Android 7 /proc shows only this app's processes too. Then the installed user apps
        // that are not in the stopped state (launched since install or force stop) stand for the
        // running ones.
        if (apps.isEmpty()) {
            for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                if (isOtherUserApp(ctx, info) && (info.flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                    apps.add(info);
                }
            }
        }
        // The size of the list returned, fallback included; 0 when nothing qualifies.
        processCount = apps.size();
        return apps;
    }

    private static boolean isOtherUserApp(Context ctx, ApplicationInfo info) {
        // Updated system apps still carry FLAG_SYSTEM, so they count as system apps too.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !ctx.getPackageName().equals(info.packageName);
    }

    /**
     * The CPU temperature in whole degrees Celsius, from the first thermal zone whose type names
     * the CPU; where none can be read, the battery temperature from the last battery broadcast;
     * 0 when neither is known.
     */
    public static int readTemperature() {
        // Null where apps cannot list the thermal folder; then the battery is read.
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones != null) {
            for (File zone : zones) {
                // Skips cooling_device and the other entries in the folder.
                if (!zone.getName().startsWith("thermal_zone")) {
                    continue;
                }
                try {
                    String type = ProcFile.readFile(new File(zone, "type").getPath());
                    // Locale.ENGLISH, so lowercasing does not change with the device language.
                    if (!type.toLowerCase(Locale.ENGLISH).contains("cpu")) {
                        continue;
                    }
                    long temp = Long.parseLong(ProcFile.readFile(new File(zone, "temp").getPath()).trim());
                    // Most kernels report millidegrees, some whole degrees.
                    if (temp >= 1000) {
                        // Example: 45000 becomes 45, and 45 stays 45.
                        temp /= 1000;
                    }
                    // Zero or negative readings move on to the next zone.
                    if (temp > 0) {
                        return (int) temp;
                    }
                } catch (IOException | NumberFormatException e) {
                    // Not readable for apps on this device; the next zone may be.
                }
            }
        }
        // The sticky battery broadcast is returned without registering a receiver. Its
        // temperature is in tenths of a degree.
        Intent battery = context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Null when no battery broadcast has been sent yet.
        if (battery == null) {
            return 0;
        }
        // Example: 365 tenths gives 36; integer division drops the fraction.
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }
}
