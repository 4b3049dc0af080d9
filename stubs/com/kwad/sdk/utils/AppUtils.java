/*
 * Stand-in for the Kuaishou ad SDK's AppUtils (com.kwad.sdk.utils), which no registry serves: whether an app is
 * installed, asked of the package manager.
 */
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
