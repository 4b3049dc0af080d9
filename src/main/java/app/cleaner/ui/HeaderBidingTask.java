/*
 * Runnable that calls A on the held request core when run, so that call can be posted to any
 * thread or executor.
 */
package app.cleaner.ui;

import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

public class HeaderBidingTask implements Runnable {
    public final TTAdHeaderBidingRequestCore core;

    // 构造函数，用于接收外部传递的对象
    public HeaderBidingTask(TTAdHeaderBidingRequestCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.A();
    }

}
