/*
 * Asks for write access to external storage from one button and closes itself once that access is
 * granted. A click marks the screen as requested. It then runs a runtime request through
 * PermissionRequester with a StoragePermissionCallback, or, when the stored
 * PermissionState.grantKey flag is true, opens a system settings screen picked from the required
 * permission list. onResume finishes the screen only after a click, a granted permission and a
 * still-set flag, and it notifies the shared PermissionState first.
 */
package com.daldedex.cleaner.pub.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldedex.cleaner.pub.R;

import java.util.List;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.DefaultCleanStore;
import app.cleaner.ui.ImageLoader;
import app.cleaner.ui.KeyValueStore;
import app.cleaner.ui.PermissionRequester;
import support.PermissionState;
import support.StoragePermissionCallback;

@Route(path = "/common/permissions_storage")
public final class PermissionsStorageActivity extends BaseActivity {
  /**
   * Set by the click handler; until it is true, onResume never reports a grant or finishes, even
   * if the permission is already held.
   */
  public boolean requested;
  /**
   * With this single entry the settings branch always lands on the app details screen: whether or
   * not it counts as special, one permission matching none of the named ones falls to the default.
   */
  public final List<String> requiredPermissions = AppUtils.asMutableList(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});


  public final void setRequested(boolean requested) {
    this.requested = requested;
  }

  @Override
  public String getPageName() {
    return "permissions_storage";
  }


  public final List<String> getRequiredPermissions() {
    return requiredPermissions;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_permissions_storage);
    // The singleton is read once here and handed to every StoragePermissionCallback made by later
    // clicks.
    PermissionState permissionStateInstance = PermissionState.instance;
    ((AppCompatButton) findViewById(R.id.per_sd_btn)).setOnClickListener(v -> {
      PermissionsStorageActivity activity = this;

      // Set before either branch so the onResume that follows a return from settings or the
      // request dialog can act on it.
      activity.setRequested(true);
      // Once the flag is set, send the user to the matching system settings screen instead of asking again
      if (((DefaultCleanStore) KeyValueStore.store).storage.getBoolean(PermissionState.grantKey, false)) {
        List<String> permissions = activity.getRequiredPermissions();
        Intent intent;
        if (permissions == null || permissions.isEmpty()) {
          intent = ImageLoader.getAppDetailsIntent(activity);
        } else {
          if (AppUtils.hasSpecialPermission(permissions)) {
            // On Android R, exactly these three storage permissions map to the single
            // manage-storage screen.
            if (AppUtils.isAndroidR() && permissions.size() == 3 && permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") && permissions.contains("android.permission.READ_EXTERNAL_STORAGE") && permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
              intent = ImageLoader.getManageStorageIntent(activity);
            } else if (permissions.size() != 1) {
              intent = ImageLoader.getAppDetailsIntent(activity);
            } else {
              String permission = permissions.get(0);
              if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                intent = ImageLoader.getManageStorageIntent(activity);
              } else if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
                intent = ImageLoader.getInstallPackagesIntent(activity);
              } else if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                intent = ImageLoader.getOverlayIntent(activity);
              } else if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                intent = ImageLoader.getNotificationIntent(activity);
              } else if ("android.permission.WRITE_SETTINGS".equals(permission)) {
                intent = ImageLoader.getWriteSettingsIntent(activity);
              } else {
                intent = ImageLoader.getAppDetailsIntent(activity);
              }
            }
          } else {
            intent = ImageLoader.getAppDetailsIntent(activity);
          }
        }
        // Request code 1025 marks the result coming back from whichever settings screen was
        // opened.
        activity.startActivityForResult(intent, 1025);
      } else {
        // Without the flag, the normal runtime permission request is used instead of a settings
        // screen.
        PermissionRequester permissionRequester = new PermissionRequester(activity);
        permissionRequester.setPermissions(activity.getRequiredPermissions());
        permissionRequester.request(new StoragePermissionCallback(activity, permissionStateInstance));
      }
    });
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the waiting feature so the singleton does not keep a reference to callbacks tied to
    // this destroyed screen.
    PermissionState.instance.callback = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    boolean isAllGrant = PermissionRequester.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE");
    DefaultCleanStore keyValueStore = (DefaultCleanStore) KeyValueStore.store;
    String key = PermissionState.grantKey;
    boolean isFromStorageGrant = keyValueStore.storage.getBoolean(key, false);
    // All three must hold; for example, returning from settings without granting leaves the screen
    // open for another try.
    if (!requested || !isAllGrant || !isFromStorageGrant) {
      return;
    }
    PermissionState.instance.notifyGranted("android.permission.WRITE_EXTERNAL_STORAGE");
    // Clearing the flag makes the next click use the runtime request path again rather than the
    // settings screen.
    KeyValueStore.putBoolean(PermissionState.grantKey, false);
    finish();
  }
}
