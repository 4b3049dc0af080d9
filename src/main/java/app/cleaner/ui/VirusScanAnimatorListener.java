/*
 * When an animation ends while the activity is in phase 3, shows the result layer, hides the
 * scanning layer and stops the scan animators. It then posts a ResetRunnable after 500 ms if the
 * activity has a handler. Start, repeat and cancel events are ignored, and ends in any other phase
 * do nothing.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

public class VirusScanAnimatorListener implements Animator.AnimatorListener {
  public final VirusMainActivityNew activity;

  public VirusScanAnimatorListener(VirusMainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animator animator) {}

  @Override
  public void onAnimationRepeat(Animator animator) {}

  @Override
  public void onAnimationCancel(Animator animator) {}

  @Override
  public void onAnimationEnd(Animator animator) {
    if (VirusMainActivityNew.getPhase(activity) == 3) {
      VirusMainActivityNew.getVirusResultLayer(activity).setVisibility(View.VISIBLE);
      VirusMainActivityNew.getVirusScanningLayer(activity).setVisibility(View.INVISIBLE);
      VirusMainActivityNew.getRepeatAnimator(activity).cancel();
      VirusMainActivityNew.getRepeatAnimator(activity).removeAllUpdateListeners();
      // Read into a local before the null check. After cancelling, the animator and both listener
      // fields are cleared so the activity drops its references to them.
      ValueAnimator heightAnimator = activity.heightAnimator;
      if (heightAnimator != null) {
        heightAnimator.cancel();
        activity.heightAnimator.removeAllUpdateListeners();
        activity.animListener = null;
        activity.updateListener = null;
        activity.heightAnimator = null;
      }
      AppUtils.cancelAnimations();
      if (VirusMainActivityNew.getHandler(activity) != null) {
        VirusMainActivityNew.getHandler(activity).postDelayed(new ResetRunnable(this), 500);
      }
    }
  }
}
