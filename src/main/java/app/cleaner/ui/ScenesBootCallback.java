/*
 * Waits for a rubbish scan's results on behalf of ScenesBootFullActivity. Progress callbacks are
 * ignored. When results arrive, it unregisters itself from the controller and calls proceed only
 * if at least one group was found.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesBootFullActivity;

import java.util.List;

public class ScenesBootCallback implements RubbishScanCallback {
    public final ScanController3 scanController;

    public ScenesBootCallback(ScenesBootFullActivity activity, ScanController3 controller) {
        this.scanController = controller;
    }

    @Override
    public void onProgress(int progress) {
        // Intentionally left empty.
    }

    @Override
    public void onTypeProgress(int progress, int type) {
        // Intentionally left empty.
    }

    @Override
    public void onResultsReady(List<RubbishGroup> groups) {
        // The callback removes itself first, so any later result delivery from the controller does
        // not reach it again; an empty or null result also ends the wait.
        scanController.removeCallback(this);
        if (groups != null && groups.size() > 0) {
            scanController.proceed();
        }
    }
}
