/*
 * Runs on its own thread. It looks up a map through p.a().a(...) and, when the map exists, turns
 * its "device" and "gateway" byte arrays into strings that it passes to f and e on the object from
 * info.a.a(strategy.g). It then stores a.d() in strategy.f and fills p and q on that result.
 * Whatever happened before, it ends by calling strategy.a with strategy.f and false.
 */
package app.cleaner.ui;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.proguard.z;

import java.util.Map;

/**
 * 加载设备信息与策略并应用到策略对象的线程
 */
public final class ConfigFetchThread extends Thread {
    
    public com.tencent.bugly.crashreport.common.strategy.a strategy;
    
    public ConfigFetchThread(com.tencent.bugly.crashreport.common.strategy.a strategy) {
        this.strategy = strategy;
    }
    
    @Override
    public final void run() {
        try {
            Map map;
            // A null map skips only the two string updates; the strategy steps below still run.
            if ((map = com.tencent.bugly.proguard.p.a()
                    .a(com.tencent.bugly.crashreport.common.strategy.a.a_10, null, true)) != null) {
                byte[] deviceBytes = (byte[]) map.get("device");
                byte[] gatewayBytes = (byte[]) map.get("gateway");
                // new String(byte[]) decodes with the platform default charset.
                if (deviceBytes != null) {
                    com.tencent.bugly.crashreport.common.info.a.a(this.strategy.g).f(new String(deviceBytes));
                }
                if (gatewayBytes != null) {
                    com.tencent.bugly.crashreport.common.info.a.a(this.strategy.g).e(new String(gatewayBytes));
                }
            }
            this.strategy.f = com.tencent.bugly.crashreport.common.strategy.a.d();
            if (this.strategy.f != null) {
                // a.h goes into both p and q only when z.a returns false for it and z.c returns
                // true. Otherwise p takes StrategyBean.a and q takes StrategyBean.b.
                if (!z.a(com.tencent.bugly.crashreport.common.strategy.a.h) &&
                        z.c(com.tencent.bugly.crashreport.common.strategy.a.h)) {
                    this.strategy.f.p = com.tencent.bugly.crashreport.common.strategy.a.h;
                    this.strategy.f.q = com.tencent.bugly.crashreport.common.strategy.a.h;
                } else {
                    this.strategy.f.p = StrategyBean.a;
                    this.strategy.f.q = StrategyBean.b;
                }
            }
        } catch (Throwable th) {
            // Every Throwable is caught, including Errors. The stack trace is printed only when
            // x.a returns false for it.
            if (!com.tencent.bugly.proguard.x.a(th)) {
                th.printStackTrace();
            }
        }
        // This call sits outside the try, so it runs even after a failure, with whatever
        // strategy.f holds at that point, possibly null.
        this.strategy.a(this.strategy.f, false);
    }
}
