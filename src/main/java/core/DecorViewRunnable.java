package core;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;
import com.tencent.mmkv.MMKV;

/**
 * Runs once the scan page's window is laid out, before the privacy phase checks its rows: reads
 * whether the clipboard risk was fixed, as onCreate reads the other two flags.
 */
public class DecorViewRunnable implements Runnable {
    public final VirusMainActivityNew activity;

    public DecorViewRunnable(VirusMainActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A missing key reads as false, not fixed.
        VirusMainActivityNew.setPasteChecked(activity, MMKV.defaultMMKV().decodeBool("virus_paste", false));
    }
}
