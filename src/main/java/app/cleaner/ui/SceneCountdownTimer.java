/*
 * Countdown for the scene activity. Each tick writes the whole seconds left into its timer text,
 * and on finish it hides the timer layout and shows the close button.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesUnlessImageActivity;

public class SceneCountdownTimer extends CountDownTimer {

  public final ScenesUnlessImageActivity activity;

  public SceneCountdownTimer(
      ScenesUnlessImageActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 2999 ms left shows 2.
    ScenesUnlessImageActivity.getTimerText(activity)
        .setText(String.valueOf(millisUntilFinished / 1000));
  }

  @Override
  public void onFinish() {
    ScenesUnlessImageActivity.getTimerLayout(activity).setVisibility(View.GONE);
    ScenesUnlessImageActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
  }
}
