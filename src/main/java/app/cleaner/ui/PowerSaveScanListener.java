/*
 * One-shot listener that fills the power-save scene once a battery app scan finishes. It
 * unregisters itself on the first result, ignores progress and count updates, and for a non-empty
 * list sets the saved value, builds and starts the banner, and then releases the scanner.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_powersave.PowerSaveSceneActivity;

import java.util.List;

public class PowerSaveScanListener implements BatteryScanListener {
    public final PowerSaveSceneActivity activity;
    public final BatteryAppScanner presenter;

    public PowerSaveScanListener(PowerSaveSceneActivity activity, BatteryAppScanner presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onScanFinished(List<PowerAppItem> items) {
        // Unregistering comes first, so later scan results never reach this listener.
        this.presenter.removeListener(this);
        // An empty result leaves the screen unchanged and does not release the scanner.
        if (items.size() <= 0) {
            return;
        } else {
            // The number of apps found is what is passed as the saved percent.
            PowerSaveSceneActivity.setSavedPercent(this.activity, items.size());
            PowerSaveSceneActivity.initBannerOf(this.activity, items);
            PowerSaveSceneActivity.getBanner(this.activity).start();
            this.presenter.release();
        }
    }

    @Override
    public void onScanProgress(int progress) {
    }

    @Override
    public void onScanCount(int current, int total) {
    }
}
