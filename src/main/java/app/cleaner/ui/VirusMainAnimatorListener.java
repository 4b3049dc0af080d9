/*
 * Acts only when an animation ends while the activity's scan state is 3; for any other state it
 * does nothing. In that case it shows the result view, hides the scan view, stops the scan
 * animators and clears their listeners, and posts a ScanFinishRunnable 500 ms later on the
 * activity's main handler.
 */
package app.cleaner.ui;

import android.animation.Animator;
import android.view.View;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

public class VirusMainAnimatorListener implements Animator.AnimatorListener {
    public VirusMainAnimatorListener(VirusMainScenesActivity mainscenesActivity) {
        this.virusMainScenesActivity = mainscenesActivity;
    }

    public final VirusMainScenesActivity virusMainScenesActivity;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        if (VirusMainScenesActivity.getScanState(virusMainScenesActivity) != 3) {
            return;
        }
        VirusMainScenesActivity.getResultView(virusMainScenesActivity).setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the scan view's space in the layout.
        VirusMainScenesActivity.getScanView(virusMainScenesActivity).setVisibility(View.INVISIBLE);
        // Cancelling the animator and removing its update listeners means no listener runs on a
        // later frame.
        VirusMainScenesActivity.getScanAnimator(virusMainScenesActivity).cancel();
        VirusMainScenesActivity.getScanAnimator(virusMainScenesActivity).removeAllUpdateListeners();
        // Nulling the scan-line animator and both of its listener fields means this block runs at
        // most once.
        if (virusMainScenesActivity.scanLineAnimator != null) {
            virusMainScenesActivity.scanLineAnimator.cancel();
            virusMainScenesActivity.scanLineAnimator.removeAllUpdateListeners();
            virusMainScenesActivity.scanUpdateListener = null;
            virusMainScenesActivity.scanRepeatListener = null;
            virusMainScenesActivity.scanLineAnimator = null;
        }

        AppUtils.cancelAnimations();

        // Without a main handler, the finish step is skipped and nothing else happens.
        if (VirusMainScenesActivity.getMainHandler(virusMainScenesActivity) != null) {
            VirusMainScenesActivity.getMainHandler(virusMainScenesActivity).postDelayed(new ScanFinishRunnable(this), 500);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }

}
