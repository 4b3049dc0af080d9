package app.cleaner.ui;

import android.app.Fragment;

import java.util.List;

/**
 * A run-time permission request made on behalf of a fragment: the fragment whose
 * onRequestPermissionsResult receives the answer, the permissions asked for and the request code.
 */
public final class PermissionRequest {
    public final Fragment fragment;
    public final List<String> permissions;
    public final int requestCode;

    /**
     * Keeps the given list itself, without copying, so later changes to it show through here.
     */
    public PermissionRequest(Fragment fragment, List<String> permissions, int requestCode) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }
}
