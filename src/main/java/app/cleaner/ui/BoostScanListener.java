package app.cleaner.ui;

import com.daldedex.cleaner.biz_boost.BoostMainActivity;

import java.util.List;

/**
 * Takes one scan of the running apps for the boost page: the page shows them, and their
 * background processes are ended.
 */
public class BoostScanListener implements RubbishScanCallback {
    public final BoostMainActivity activity;
    public final ScanController3 scanController;

    public BoostScanListener(BoostMainActivity activity, ScanController3 scanController) {
        this.activity = activity;
        this.scanController = scanController;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onTypeProgress(int type, int progress) {
    }

    @Override
    public void onResultsReady(List<RubbishGroup> groups) {
        // Removed first so this callback takes only one scan. The controller is released even if
        // the page has closed.
        scanController.removeCallback(this);
        scanController.release();
        // A page closed meanwhile boosts nothing.
        if (activity.isFinishing()) {
            return;
        }
        // Proceeds only for a live page, and only before the boost starts.
        scanController.proceed();
        BoostMainActivity.startBoost(activity, groups);
    }
}
