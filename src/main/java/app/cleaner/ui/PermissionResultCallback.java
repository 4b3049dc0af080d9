/*
 * Turns a permission listener's outcome into a call to the requesting fragment's
 * onRequestPermissionsResult, using the request's code and permissions.
 */
package app.cleaner.ui;

import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

public class PermissionResultCallback implements PermissionListener {
  public final PermissionRequest request;

  public PermissionResultCallback(PermissionRequest outerInstance) {
    request = outerInstance;
  }

  @Override
  public void onGranted(List<String> result, boolean neverAskAgain) {
    // No result is delivered once the fragment is no longer added.
    if (!request.fragment.isAdded()) {
      return;
    }

    // everything is reported as granted except background location
    int[] grantResults = new int[request.permissions.size()];
    for (int i = 0; i < request.permissions.size(); i++) {
      // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so a request for [CAMERA,
      // ACCESS_BACKGROUND_LOCATION] yields [0, -1].
      grantResults[i] =
          "android.permission.ACCESS_BACKGROUND_LOCATION".equals(request.permissions.get(i)) ? -1 : 0;
    }
    request.fragment.onRequestPermissionsResult(
        request.requestCode, (String[]) request.permissions.toArray(new String[0]), grantResults);
  }

  @Override
  public void onDenied(List<String> result, boolean neverAskAgain) {
    // Only a permanent denial on an added fragment is reported, with every permission marked
    // denied. An ordinary denial produces no callback.
    if (neverAskAgain && request.fragment.isAdded()) {
      int[] grantResultsx = new int[request.permissions.size()];
      Arrays.fill(grantResultsx, PackageManager.PERMISSION_DENIED);
      request.fragment.onRequestPermissionsResult(
          request.requestCode, (String[]) request.permissions.toArray(new String[0]), grantResultsx);
    }
  }
}
