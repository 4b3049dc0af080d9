/*
 * Holds the uninstall activity as the adapter's click callback, and adds no methods of its own.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_filemanager.AppUninstallActivity;

public class AppUninstallCallback implements AppUninstallAdapter.ClickCallback {
  public final AppUninstallActivity activity;
  
  public AppUninstallCallback(AppUninstallActivity paramAppUninstallActivity) {
    activity = paramAppUninstallActivity;
  }
}
