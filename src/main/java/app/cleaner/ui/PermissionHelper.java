/*
 * Static helpers that forward permission results to a PermissionListener and start a request
 * through PermissionRequester.
 */
package app.cleaner.ui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHelper {
    public static void notifyGranted(PermissionInterceptor caller, Activity activity,
                                     PermissionListener listener,
                                     List<String> permissions, boolean isSuccess) {
        // A null listener drops the result silently, and the same holds in notifyDenied.
        if (listener == null) {
            return;
        }
        listener.onGranted(permissions, isSuccess);
    }

    public static void notifyDenied(PermissionInterceptor caller, Activity activity,
                                    PermissionListener listener,
                                    List<String> permissions, boolean isSuccess) {
        if (listener == null) {
            return;
        }
        listener.onDenied(permissions, isSuccess);
    }

    public static void requestPermissions(PermissionInterceptor caller, Activity activity,
                                          PermissionListener listener, List<String> permissions) {
        // The permissions are passed on as a new ArrayList, so later changes to the caller's list
        // do not reach the request.
        ArrayList<String> permissionList = new ArrayList<String>(permissions);
        PermissionRequester.beginRequest(activity, permissionList, caller, listener);
    }

}
