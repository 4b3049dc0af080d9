package app.cleaner.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.daldedex.cleaner.biz_wxclean.R;

import java.io.File;

/**
 * Static helpers shared by the screens: file operations, image loading and more.
 */
public final class ImageLoader {
    /**
     * When the app process started (set by App at start); AdConfigManager reports the time from
     * it to the config update. 0 until set.
     */
    public static long launchTime;

    private ImageLoader() {
    }

    /** The OK button of a confirm dialog: closes it, then runs listener. */
    public static void onDialogOkClick(AlertDialog dialog, View.OnClickListener listener, View view) {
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
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        Window win = dialog.getWindow();
        win.setContentView(R.layout.dialog_common_confirm);
        win.setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) win.findViewById(R.id.content)).setText(
                activity.getString(R.string.wx_clean_delete_confirm, count));
        ((TextView) win.findViewById(R.id.btnOk)).setText(R.string.wx_clean_delete_confirm_ok);
        ((TextView) win.findViewById(R.id.btnCancel)).setText(R.string.wx_clean_delete_confirm_cancel);
        win.findViewById(R.id.btnOk).setOnClickListener(v -> onDialogOkClick(dialog, ok, v));
        win.findViewById(R.id.btnCancel).setOnClickListener(v -> onDialogCancelClick(dialog, cancel, v));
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
}
