/*
 * Permission callback that starts a scan after a successful string result.
 */
package app.cleaner.ui;

import android.content.Context;

import com.daldedex.cleaner.cn.App;

public class StoragePermissionCallback implements CategoryClickListener {
  public final App app;
  
  public StoragePermissionCallback(App paramApp) {
    app = paramApp;
  }
  
  @Override
  public void onFailure() {}
  
  @Override
  public void onSuccess(Context paramContext) {}
  
  @Override
  public void onSuccess(String paramString) {
    // Acts only when write external storage is granted: it creates and starts a new
    // ScanController2 with default ScanOptions. Otherwise nothing happens.
    if (PermissionRequester.isGranted(app, "android.permission.WRITE_EXTERNAL_STORAGE"))
      new ScanController2(new ScanOptions()).start2();
  }
  
  @Override
  public void onCancel() {}
}
