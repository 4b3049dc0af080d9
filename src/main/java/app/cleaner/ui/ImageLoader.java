package app.cleaner.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.daldedex.cleaner.biz_wxclean.R;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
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

    /** The paths the big-file scan has met, each also under its "标记2" tag (tagPath). */
    public static final Set<String> cache = Collections.synchronizedSet(new HashSet<>());
    /** The main thread's handler, on which ApkFileCleaner runs. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /** The OK button of a confirm dialog: closes it, then runs listener. */
    public static void onDialogOkClick(AlertDialog dialog, View.OnClickListener listener, View view) {
        // Closed before the listener runs, so the dialog is gone even if the listener throws.
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /** The cancel button of a confirm dialog: closes it, then runs listener if there is one. */
    public static void onDialogCancelClick(AlertDialog dialog, View.OnClickListener listener, View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Asks whether the count checked files are to be deleted: ok runs on "删除", cancel (may be
     * null) on "取消". Nothing shows on a finishing activity.
     */
    public static void showDeleteConfirm(Activity activity, int count, View.OnClickListener ok,
                                         View.OnClickListener cancel) {
        // A finishing activity's window can no longer take a dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // show() comes before setContentView, because an AlertDialog installs its own content on
        // first show and would replace a view set earlier.
        dialog.show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.dialog_common_confirm);
        // A transparent background lets the layout's own shape show instead of the dialog frame.
        win.setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) win.findViewById(R.id.content)).setText(
                activity.getString(R.string.wx_clean_delete_confirm, count));
        ((TextView) win.findViewById(R.id.btnOk)).setText(R.string.wx_clean_delete_confirm_ok);
        ((TextView) win.findViewById(R.id.btnCancel)).setText(R.string.wx_clean_delete_confirm_cancel);
        // Both buttons capture the dialog, so either one closes it before its listener runs.
        win.findViewById(R.id.btnOk).setOnClickListener(v -> onDialogOkClick(dialog, ok, v));
        win.findViewById(R.id.btnCancel).setOnClickListener(v -> onDialogCancelClick(dialog, cancel, v));
    }

    /** The external storage path followed by suffix, after what builder holds: "/sdcard/Android/". */
    public static String toPath(StringBuilder builder, String suffix) {
        // builder itself is changed, and its earlier text stays in front. With an empty builder,
        // suffix "/Android/" and storage at "/sdcard", the result is "/sdcard/Android/".
        return builder.append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(suffix).toString();
    }

    public static String tagPath(String path, String tag) {
        // Plain concatenation with no separator: "a" and "b" give "ab".
        return path + tag;
    }

    public static void markPath(String path, Set<String> cache) {
        // A Set ignores a path that is added twice.
        cache.add(path);
    }

    /**
     * The file kind of a path by its extension, as FileItem.type: 2 text, 4 image, 5 video, 6
     * music, 8 archive, 9 apk, 12 spreadsheet or slides, 14 word, 15 pdf, 0 anything else.
     */
    public static int getFileType(String path) {
        // Locale.ROOT keeps the lowercasing the same on every device language.
        String lower = path.toLowerCase(Locale.ROOT);
        // With no dot, lastIndexOf gives -1 and the whole path is taken as the extension, which
        // gives 0. "x.tar.gz" gives "gz", and "IMG.JPG" counts as an image.
        String ext = lower.substring(lower.lastIndexOf('.') + 1);
        switch (ext) {
            case "txt": case "log": case "xml": case "json":
                return 2;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return 4;
            case "mp4": case "3gp": case "avi": case "mkv": case "mov": case "flv": case "wmv": case "rmvb":
                return 5;
            case "mp3": case "wav": case "flac": case "aac": case "ogg": case "m4a": case "amr": case "wma":
                return 6;
            case "zip": case "rar": case "7z": case "gz": case "tar":
                return 8;
            case "apk":
                return 9;
            case "xls": case "xlsx": case "ppt": case "pptx":
                return 12;
            case "doc": case "docx":
                return 14;
            case "pdf":
                return 15;
            default:
                return 0;
        }
    }

    /** The icon of the app an apk file holds, or null when it cannot be read. */
    public static Drawable loadIcon(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // Reads the archive without installing it. Flags 0 ask for no extra parts.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo app = info.applicationInfo;
        // Without the source paths pointing at the archive, the package manager cannot find an
        // uninstalled app's resources for its icon.
        app.sourceDir = apkPath;
        app.publicSourceDir = apkPath;
        return app.loadIcon(pm);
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
        // A "package:" URI opens this app's own page rather than the list of apps.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The all-files access page (Android 11 and later), else the app's details. */
    public static Intent getManageStorageIntent(Activity activity) {
        // ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION exists only from API 30.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The install-unknown-apps page (Android 8 and later), else the app's details. */
    public static Intent getInstallPackagesIntent(Activity activity) {
        // ACTION_MANAGE_UNKNOWN_APP_SOURCES exists only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The draw-over-other-apps page (Android 6 and later), else the app's details. */
    public static Intent getOverlayIntent(Activity activity) {
        // ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        return intent;
    }

    /** The app's notification settings (Android 8 and later), else the app's details. */
    public static Intent getNotificationIntent(Activity activity) {
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return getAppDetailsIntent(activity);
        }
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // This page takes the package as an extra, not as data.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        return intent;
    }

    /** The modify-system-settings page (Android 6 and later), else the app's details. */
    public static Intent getWriteSettingsIntent(Activity activity) {
        // ACTION_MANAGE_WRITE_SETTINGS exists only from API 23.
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
        // clearPrimaryClip exists only from API 28. Earlier versions replace the old clip with an
        // empty plain-text one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboard.clearPrimaryClip();
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /** Adds each .apk file directly in dir (none when dir does not exist) with the SDK's name. */
    public static void collectApkFiles(List<ApkEntry> apkList, File dir, String source) {
        // null when dir is missing, is not a folder or cannot be read.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only this folder is searched, not its subfolders. The extension match is
            // case-sensitive, so "GAME.APK" is skipped.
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
        // b before a gives descending time, and Long.compare cannot overflow.
        return Long.compare(b.file.lastModified(), a.file.lastModified());
    }
}
