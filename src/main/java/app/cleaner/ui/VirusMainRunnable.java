/*
 * Runs three steps on VirusMainScenesActivity through its static helpers: it shows the leak
 * loading bar, starts the count animation, and then animates scan item 0 with the phone scan
 * wrapper.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

public class VirusMainRunnable implements Runnable {
    public final VirusMainScenesActivity activity;

    public VirusMainRunnable(VirusMainScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VirusMainScenesActivity.showLoadingBar(activity,
                VirusMainScenesActivity.getLeakLoadingBar(activity), activity);
        VirusMainScenesActivity.startCountAnimationOf(activity);
        VirusMainScenesActivity.animateScanItem(activity, 0,
                VirusMainScenesActivity.getPhoneScanWrapper(activity));
    }
}
