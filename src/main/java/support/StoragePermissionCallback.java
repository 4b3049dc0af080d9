package support;

import android.app.Activity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.cleaner.ui.PermissionListener;

/**
 * The answer to the storage gate's run-time request. A grant resumes the waiting feature and
 * closes the gate page; a denial is recorded, so the next tap on the page opens the system
 * settings instead of asking again.
 */
public final class StoragePermissionCallback implements PermissionListener {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public final Activity activity;
    public final PermissionState state;

    public StoragePermissionCallback(Activity activity, PermissionState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A null list throws here.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Grants of other permissions are ignored, and whether all were granted is not consulted.
        if (permissions.contains(STORAGE)) {
            // Resumes the feature before closing the page, so it runs while the gate is still on
            // screen.
            state.notifyGranted(STORAGE);
            activity.finish();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (permissions.contains(STORAGE)) {
            // The page stays open after a denial; the next tap reads the stored flag.
            PermissionState.Companion.markDenied(STORAGE);
        }
    }
}
