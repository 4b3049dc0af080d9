/*
 * Scan listener that ignores counts and, when results arrive, unregisters itself and releases the
 * JunkScanTask. Neither the result list nor the activity passed to the constructor is used.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneFeverActivity;

import java.util.List;

public class PhoneFeverListener implements ScanResultListener {

    public final JunkScanTask callback;

    public PhoneFeverListener(ScenesPhoneFeverActivity scenesPhoneFeverActivity, JunkScanTask junkScanTask) {
        this.callback = junkScanTask;
    }

    @Override
    public void onResult(List<RubbishGroup> list) {
        this.callback.removeListener(this);
        this.callback.release();
    }

    @Override
    public void onCount(int i) {
    }
}
