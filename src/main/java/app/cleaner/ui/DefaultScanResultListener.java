package app.cleaner.ui;

import java.util.List;

/**
 * A ScanResultListener that ignores the results; the default before a real one is set.
 */
public class DefaultScanResultListener implements ScanResultListener {
    /**
     * Both results are dropped, so a scan with no listener set runs quietly.
     */
    @Override
    public void onResult(List<RubbishGroup> groups) {
    }

    @Override
    public void onCount(int count) {
    }
}
