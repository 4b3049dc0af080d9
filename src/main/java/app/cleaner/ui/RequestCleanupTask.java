/*
 * Tears down a request core in two phases. First it clears pending handler work, empties several
 * collections and destroys each loader adapter after detaching its listener. Then it sets five
 * references to null. Any Throwable from the first phase is swallowed, so the null assignments run
 * in every case.
 */
package app.cleaner.ui;

import com.bytedance.msdk.adapter.TTAbsAdLoaderAdapter;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

import java.util.Map;

public class RequestCleanupTask implements Runnable {

    public final TTAdHeaderBidingRequestCore owner;

    public RequestCleanupTask(TTAdHeaderBidingRequestCore core) {
        owner = core;
    }


    @Override
    public void run() {
        try {
            if (owner.g_3 != null) {
                // Passing null removes every pending callback and message, not just those for one
                // token.
                owner.g_3.removeCallbacksAndMessages(null);
            }
            if (owner.q != null) {
                owner.q.clear();
            }
            if (owner.o != null) {
                owner.o.clear();
            }
            if (owner.p_2 != null) {
                owner.p_2.clear();
            }
            if (owner.H != null) {
                owner.H.onDestroy();
            }
            if (owner.I != null) {
                for (Map.Entry<String, TTAbsAdLoaderAdapter> entry : owner.I.entrySet()) {
                    // Null entries are skipped. Detaching the listener before destroy means a
                    // destroyed adapter no longer holds one.
                    if (entry != null) {
                        TTAbsAdLoaderAdapter adapter = entry.getValue();
                        adapter.setAdapterListener(null);
                        adapter.destroy();
                    }
                }
                owner.I.clear();
            }
            // These two are used without a null check. A failure here is swallowed like any other
            // in the block.
            owner.t.clear();
            owner.u.f();
        } catch (Throwable ignore) {
        }
        // Runs even when the block above threw, so these references are released in every case.
        owner.E = null;
        owner.C = null;
        owner.e = null;
        owner.D = null;
        owner.M = null;
    }
}
