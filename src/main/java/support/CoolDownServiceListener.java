package support;

import com.daldedex.cleaner.biz_cooldown.CoolDownMainActivity;

import java.util.List;

import app.cleaner.ui.JunkScanTask;
import app.cleaner.ui.RubbishGroup;
import app.cleaner.ui.ScanResultListener;

/**
 * Takes the cool-down service's one reading: the page counts up to the measured temperature. The
 * service is released, so the next cool down reads again.
 */
public class CoolDownServiceListener implements ScanResultListener {
    public final CoolDownMainActivity activity;
    public final JunkScanTask service;

    public CoolDownServiceListener(CoolDownMainActivity activity, JunkScanTask service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void onResult(List<RubbishGroup> groups) {
        // Unhooks first, so a later result from the same task cannot start the temperature test a
        // second time.
        service.removeListener(this);
        service.release();
        // Reads the temperature after release, so whatever release does must leave that field as
        // measured.
        CoolDownMainActivity.startTempTest(activity, service.temperature);
    }

    /**
     * Progress counts are not shown on this page.
     */
    @Override
    public void onCount(int count) {
    }
}
