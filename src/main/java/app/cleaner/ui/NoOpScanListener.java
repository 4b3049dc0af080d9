/*
 * Accepts every scan callback and does nothing, for callers that need a listener but ignore
 * progress and results.
 */
package app.cleaner.ui;

import java.util.List;

public class NoOpScanListener  implements RubbishScanCallback {
    @Override
    public void onTypeProgress(int type, int count) {
    }

    @Override
    public void onProgress(int count) {
    }

    @Override
    public void onResultsReady(List<RubbishGroup> groups) {
    }
}
