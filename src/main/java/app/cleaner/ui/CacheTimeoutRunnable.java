/*
 * Runs when a cache timeout fires for a header-bidding request core and, guarded by a flag it
 * sets, passes control to a runnable on the UI thread.
 */
package app.cleaner.ui;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

public class CacheTimeoutRunnable implements Runnable {
    public final TTAdHeaderBidingRequestCore core;

    public CacheTimeoutRunnable(TTAdHeaderBidingRequestCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        // Does nothing unless this first flag on the core is set.
        if (core.a_10.get()) {
            // The second flag is checked and then set, so later runs return early.
            if (core.c_3.get()) {
                return;
            }
            core.c_3.set(true);
            AdSlot adSlot = core.h;
            // Ad types 7 and 8 only add a warning log line; the rest of the path is the same for
            // every type.
            if (adSlot != null && (adSlot.getAdType() == 7 || adSlot.getAdType() == 8)) {
                Logger.w("TTMediationSDK", TTLogUtil.getTagSecondLevel(core.f_3) + "m-sdk----" + "\u8bbe\u7f6e cacheTimeout \u5df2\u5230\u65f6\u95f4\u3010" + bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.a.f().c(core.h.getAdUnitId()) + "\u3011\uff0c\u7ed9\u5916\u90e8invokeAdVideoCache ...");
            }
            // When m() returns false, calls the core's static d and then posts
            // CacheTimeoutUiRunnable, which is given this runnable, to the UI thread.
            if (!core.m()) {
                TTAdHeaderBidingRequestCore.d(core);
                ThreadHelper.runOnUiThread(new CacheTimeoutUiRunnable(this));
            }
        }
    }
}
