/*
 * Scan listener for the power save page that builds its result on the start event.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

import java.util.List;

public class PowerSaveScanListener2 implements ProgressListener {
  public final PowerSaveMainActivity activity;
  public final ScanController3 scanController;
  
  public PowerSaveScanListener2(PowerSaveMainActivity paramPowerSaveMainActivity, ScanController3 paramScanController3) {
    activity = paramPowerSaveMainActivity;
    scanController = paramScanController3;
  }
  
  /**
   * Unregisters first, then reads the running apps as RubbishGroup entries, fills in each entry's
   * icon from its package name and passes the list to the activity.
   */
  @Override
  public void onStart() {
    scanController.removeCallback(this);
    List<RubbishGroup> list = CpuTempReader.getRunningApps();
    for (RubbishGroup group : list) {
      String pkgName = group.pkgName;
      // Icons are loaded one by one on the thread that delivers onStart, so a long list costs time
      // there.
      group.icon = AppContext.getAppIcon(AppContext.getContext(), pkgName);
    }
    PowerSaveMainActivity.setScanResults(activity, list);
  }
  
  @Override
  public void onScanFinished(long paramLong) {
    // A finish with a size only unregisters. Results are delivered only through onStart.
    scanController.removeCallback(this);
  }
  
  @Override
  public void onPathRemoved(String paramString) {}
  
  @Override
  public void onSizeChanged(long paramLong) {}
  
  @Override
  public void onProgress(int paramInt) {}
}
