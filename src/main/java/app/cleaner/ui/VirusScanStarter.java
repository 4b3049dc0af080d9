/*
 * Runnable that starts the virus screen's animations in order: the rotation of the leak loading
 * bar, then the percent animation, then the step animation with 0 and the wrapper layout.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

public class VirusScanStarter implements Runnable {
    public final VirusMainActivityNew activity;

    public VirusScanStarter(VirusMainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VirusMainActivityNew.runRotation(activity, VirusMainActivityNew.getLeakLoadingBar(activity), activity);
        VirusMainActivityNew.runPercentAnimation(activity);
        VirusMainActivityNew.runStepAnimation(activity, 0, VirusMainActivityNew.getWrapperLayout(activity));
    }
}
