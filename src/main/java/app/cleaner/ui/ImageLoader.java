package app.cleaner.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.util.List;

/**
 * Static helpers shared by the screens: file operations, image loading and more.
 */
public final class ImageLoader {
    /**
     * When the app process started (set by App at start); AdConfigManager reports the time from
     * it to the config update. 0 until set.
     */
    public static long launchTime;

    /** The main thread's handler, on which ApkFileCleaner runs. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /**
     * Deletes the file at path. Returns false when it was not deleted, including when it does not
     * exist, or is a folder that still has entries.
     */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** The system page of this app's details, where each permission can be turned on. */
    public static Intent getAppDetailsIntent(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The all-files access page (Android 11 and later), else the app's details. */
    public static Intent getManageStorageIntent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The install-unknown-apps page (Android 8 and later), else the app's details. */
    public static Intent getInstallPackagesIntent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The draw-over-other-apps page (Android 6 and later), else the app's details. */
    public static Intent getOverlayIntent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The app's notification settings (Android 8 and later), else the app's details. */
    public static Intent getNotificationIntent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        return intent;
    }

    /** The modify-system-settings page (Android 6 and later), else the app's details. */
    public static Intent getWriteSettingsIntent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** Empties the clipboard, so nothing copied earlier can be read from it. */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /** Adds each .apk file directly in dir (none when dir does not exist) with the SDK's name. */
    public static void collectApkFiles(List<ApkEntry> apkList, File dir, String source) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && FileUtils.getExtension(file).equals("apk")) {
                ApkEntry entry = new ApkEntry();
                entry.file = file;
                entry.source = source;
                apkList.add(entry);
            }
        }
    }

    /** The newest download first. */
    public static int compareApkEntries(ApkEntry a, ApkEntry b) {
        return Long.compare(b.file.lastModified(), a.file.lastModified());
    }
}
