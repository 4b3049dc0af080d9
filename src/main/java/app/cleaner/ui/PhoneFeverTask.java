/*
 * Ends the cooling animation on the phone-fever screen and schedules its follow-up step.
 */
package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneFeverActivity;

public class PhoneFeverTask implements Runnable {
    public final ScenesPhoneFeverActivity activity;

    public PhoneFeverTask(ScenesPhoneFeverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This step is skipped once the activity is finishing, so no views of a closing screen are
        // touched.
        if (activity.isFinishing()) {
            return;
        }

        ScenesPhoneFeverActivity.getSnowView(activity).setVisibility(View.GONE);
        ScenesPhoneFeverActivity.getSnowView(activity).stopAnimation();
        AppUtils.cancelAnimations();

        // The follow-up runs 500 ms later on the activity's handler.
        ScenesPhoneFeverActivity.getMainHandler(activity).postDelayed(new PhoneFeverFollowUpTask(this), 500L);
    }
}
