package app.cleaner.ui;

import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

import java.util.List;

public final class WarrantPermissionCallback implements PermissionListener {
    public final UserWarrantActivity activity;
    public WarrantPermissionCallback(UserWarrantActivity userWarrantActivity) {
        this.activity = userWarrantActivity;
    }

    @Override
    public void onPermissionsGranted(List<String> permissions, boolean z) {
        Checks.checkNotNullParameter(permissions, "permissions");
        // The granted flag is saved only when the flag argument is true; the next step runs either
        // way.
        if (z) {
            Prefs.putBoolean(PermissionState.PERMISSION_GRANTED_KEY, true);
        }
        UserWarrantActivity.onPermissionChecked(activity);
    }

    @Override
    public void onPermissionsDenied(List<String> permissions, boolean z) {
        Checks.checkNotNullParameter(permissions, "permissions");
        // Only a denied storage permission is recorded; other denials just move on.
        if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionState.Companion.markDenied("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        UserWarrantActivity.onPermissionChecked(activity);
    }
}
