/*
 * Ad listener for the power-save scene. Closing the ad opens the activity's result page, and shown
 * and clicked events are ignored.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_powersave.PowerSaveSceneActivity;

public class PowerSaveAdListener implements AdEventListener {
  public final PowerSaveSceneActivity activity;

  public PowerSaveAdListener(PowerSaveSceneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    PowerSaveSceneActivity.openResultPageOf(activity);
  }

  @Override
  public void onAdShown() {}

  @Override
  public void onAdClicked() {}
}
