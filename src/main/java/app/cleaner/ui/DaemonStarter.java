/*
 * When the main process reports a start, launches DaemonProcessService in the caller's own package
 * through ServiceLauncher, naming the service by its class name.
 */
package app.cleaner.ui;

import android.content.Context;

import com.qz.component.DaemonProcessService;

public class DaemonStarter implements MainProcessStartReceiver.StartListener {
  public DaemonStarter(DaemonProcessService paramDaemonProcessService) {}
  
  @Override
  public void onMainProcessStart(Context paramContext) {
    ServiceLauncher.startService(paramContext, paramContext.getPackageName(), DaemonProcessService.class.getName());
  }
}
