/*
 * Calls VirusMainScenesActivity.showPrivacyStep for the activity held by the scan-item listener,
 * letting that step run later as posted work.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;

public class VirusScanRunnable implements Runnable {
    public final VirusMainScenesActivity.ScanItemEndListener owner;

    public VirusScanRunnable(VirusMainScenesActivity.ScanItemEndListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VirusMainScenesActivity.showPrivacyStep(this.owner.self);
    }
}
