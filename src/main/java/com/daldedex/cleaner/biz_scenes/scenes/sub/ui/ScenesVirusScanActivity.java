package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;

import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.ThreadPool;
import app.cleaner.ui.VirusScanCountdownTimer;
import app.cleaner.ui.VirusScanTicker;

/**
 * The pop-up of the regular virus check: the number of installed apps, counted on the pool, and
 * the scan button counting down (VirusScanCountdownTimer). VirusScanTicker opens the virus scan's
 * scene path (VirusMainScenesActivity) once both the count-down and the count are done.
 */
public class ScenesVirusScanActivity extends ScenesBaseActivity {
    /** The installed apps have been counted. */
    public boolean scanFinished;
    /** The count-down reached its last second. */
    public boolean countdownFinished;
    /** The count-down has ended. */
    public boolean countdownDone;

    /**
     * Static entry points onto the flags, open step, handler and button, for the count-down and
     * VirusScanTicker.
     */
    public static boolean getCountdownDone(ScenesVirusScanActivity activity) {
        return activity.countdownDone;
    }

    public static void goToTask(ScenesVirusScanActivity activity) {
        activity.goToTask();
    }

    public static Handler getHandler(ScenesVirusScanActivity activity) {
        return activity.handler;
    }

    /**
     * Sets countdownDone, the end, not countdownFinished, the last second.
     */
    public static void onCountdownFinish(ScenesVirusScanActivity activity) {
        activity.countdownDone = true;
    }

    public static void setCountdownFinished(ScenesVirusScanActivity activity, boolean finished) {
        activity.countdownFinished = finished;
    }

    public static EffectAnimButton getScanButton(ScenesVirusScanActivity activity) {
        return activity.goTaskButton;
    }

    @Override
    public String getPageName() {
        return "scenes_virus_scan_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showCard(R.drawable.scenes_icon_virus, AppUtils.getStringById(R.string.scenes_virus_scan_title),
                null, AppUtils.getStringById(R.string.scenes_virus_scan_summary));
        ThreadPool.instance.execute(0, new ThreadPool.ResultTask<Integer>() {
            @Override
            public Integer doInBackground() {
                // Counted off the main thread. The result is delivered to onResult.
                return AppContext.getInstalledApps().size();
            }

            @Override
            public void onResult(Integer count) {
                String number = String.valueOf(count);
                setText(R.id.tv_scenes_content,
                        highlight(AppUtils.getFormattedString(R.string.scenes_virus_scan_content, number), number));
                // Set only after the text is shown, so a ticker that sees it also sees the number
                // on the card.
                scanFinished = true;
            }
        });
        startCountDown(new VirusScanCountdownTimer(this, COUNT_DOWN_MILLIS, 1000), () -> goTaskButton.start());
        // VirusScanTicker waits for both scanFinished and the count-down, so a slow count holds
        // back the scan.
        handler.postDelayed(new VirusScanTicker(this, POLL_MILLIS), POLL_MILLIS);
    }

    @Override
    public void onGoClick() {
        goToTask();
    }

    /** Opens the virus scan's scene path, once. */
    public void goToTask() {
        // The click and VirusScanTicker may both reach this. beginTask lets at most one open the
        // page.
        if (beginTask()) {
            openScenePage(new Intent(this, VirusMainScenesActivity.class));
        }
    }
}
