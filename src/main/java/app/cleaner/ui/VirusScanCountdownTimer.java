/*
 * Counts down the label on the scan button of ScenesVirusScanActivity. Each tick shows the
 * remaining whole seconds. The tick that sees 0 seconds shows the final label and sets
 * countdownFinished. onFinish calls onCountdownFinish only when that flag has been set.
 */
package app.cleaner.ui;

import android.os.CountDownTimer;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesVirusScanActivity;

public class VirusScanCountdownTimer extends CountDownTimer {
    public final ScenesVirusScanActivity scenesVirusScanActivity;

    public VirusScanCountdownTimer(ScenesVirusScanActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scenesVirusScanActivity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // If no tick saw 0 seconds, the flag is still false and onFinish does nothing.
        if (scenesVirusScanActivity.countdownFinished) {
            ScenesVirusScanActivity.onCountdownFinish(scenesVirusScanActivity);
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 2999 ms shows "2" and 999 ms counts as 0.
        long sec = millisUntilFinished / 1000;
        String format;
        if (sec == 0) {
            ScenesVirusScanActivity.setCountdownFinished(scenesVirusScanActivity, true);
            ScenesVirusScanActivity.getScanButton(scenesVirusScanActivity).setText(AppUtils.getStringById(R.string.scenes_virus_scan_btn_final));
        } else {
            format = AppUtils.getFormattedString(R.string.scenes_virus_scan_btn, new Object[]{"" + sec});
            ScenesVirusScanActivity.getScanButton(scenesVirusScanActivity).setText(format);
        }
    }
}
