package app.cleaner.ui;

import java.util.List;

/**
 * The progress and result of a BatteryAppScanner scan, on the main thread.
 */
public interface BatteryScanListener {
    void onScanFinished(List<PowerAppItem> items);

    /** 0 to 100. */
    void onScanProgress(int progress);

    /**
     * current counts from 1 up to total. It is not called when no apps are found.
     */
    void onScanCount(int current, int total);
}
