package support;

import com.daldedex.cleaner.biz_virus.VirusMainScenesActivity;
import com.tencent.mmkv.MMKV;

/**
 * Runs once the scene scan page's window is laid out, before the privacy phase checks its rows:
 * reads whether the clipboard risk was fixed, as onCreate reads the other two flags.
 */
public class DecorReadyRunnable implements Runnable {
    public final VirusMainScenesActivity activity;

    public DecorReadyRunnable(VirusMainScenesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // False when the key was never written, so a fresh install counts the clipboard risk as
        // not fixed.
        activity.pasteChecked = MMKV.defaultMMKV().decodeBool("virus_paste", false);
    }
}
