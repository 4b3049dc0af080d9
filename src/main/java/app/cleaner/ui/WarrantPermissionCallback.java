/*
 * Passes the result of a permission request back to UserWarrantActivity, recording state first and
 * then calling onPermissionChecked in both the granted and the denied case. A grant stores true
 * under PermissionState.grantKey only when every requested permission was given. A denial that
 * includes WRITE_EXTERNAL_STORAGE marks that permission as denied, whatever the never flag is.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.cn.biz_splash.ui.UserWarrantActivity;

import java.util.List;

import support.PermissionState;
import kotlin.jvm.internal.Intrinsics;

public final class WarrantPermissionCallback implements PermissionListener {
    public final UserWarrantActivity activity;
    public WarrantPermissionCallback(UserWarrantActivity userWarrantActivity) {
        this.activity = userWarrantActivity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A partial grant writes nothing and leaves any earlier stored value in place.
        if (all) {
            KeyValueStore.putBoolean(PermissionState.grantKey, true);
        }
        UserWarrantActivity.onPermissionChecked(activity);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionState.Companion.markDenied("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        UserWarrantActivity.onPermissionChecked(activity);
    }
}
