package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneFeverActivity;

import java.util.List;

public class PhoneFeverListener implements JunkScanCallback {

    public final JunkScanTask callback;

    public PhoneFeverListener(ScenesPhoneFeverActivity scenesPhoneFeverActivity, JunkScanTask junkScanTask) {
        this.callback = junkScanTask;
    }

    @Override
    public void onResultsReady(List<RubbishGroup> list) {
        // The results are discarded; the listener only detaches itself and releases the task.
        this.callback.removeListener(this);
        this.callback.release();
    }

    @Override
    public void onProgress(int i) {
    }
}
