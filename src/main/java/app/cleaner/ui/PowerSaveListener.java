/*
 * Power-save scan callback. When results arrive it unregisters from ScanController3, stores the
 * list on PowerSaveMainActivity if none is stored yet, and then releases the controller. Progress
 * calls are ignored.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_powersave.PowerSaveMainActivity;

import java.util.List;

public class PowerSaveListener implements RubbishScanCallback {
    public final PowerSaveMainActivity activity;

    public final ScanController3 scanController;

    public PowerSaveListener(PowerSaveMainActivity powerSaveMainActivity, ScanController3 scanController) {
        this.activity = powerSaveMainActivity;
        this.scanController = scanController;
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onResultsReady(List<RubbishGroup> list) {
        this.scanController.removeCallback(this);
        // The first list stored wins; a later delivery never overwrites one already set.
        if (PowerSaveMainActivity.getScanResults(this.activity) == null) {
            PowerSaveMainActivity.setScanResults(this.activity, list);
        }
        this.scanController.release();
    }

    @Override
    public void onTypeProgress(int i, int i2) {
    }
}
