/*
 * Processes a pending native crash record in one pass on whatever thread runs it. It first calls
 * z.a with the handler's c_3 and the name "native_record_lock"; when that returns false, it logs
 * the lock-failure message and stops. Otherwise it calls NativeCrashHandler.a only while the
 * static p is false, and builds a CrashDetailBean from c_3, g and f through b.a. A non-null bean
 * goes to o.a; the three-argument o.a call is made only when the one-argument call returns false.
 * The task ends with crashHandler.a() and z.b on the same name.
 */
package app.cleaner.ui;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.bugly.crashreport.crash.jni.b;
import com.tencent.bugly.proguard.x;
import com.tencent.bugly.proguard.z;

public final class NativeCrashTask implements Runnable {
    public NativeCrashHandler crashHandler;


    public NativeCrashTask(NativeCrashHandler crashHandlerObj) {
        crashHandler = crashHandlerObj;
    }

    @Override
    public final void run() {
        if (!z.a(crashHandler.c_3, "native_record_lock", 10000L)) {
            x.a("[Native] Failed to lock file for handling native crash record.");
            return;
        }
        if (!NativeCrashHandler.p) {
            NativeCrashHandler.a(crashHandler, 999, "false");
        }
        CrashDetailBean crashDetailBeanObj = b.a(crashHandler.c_3, crashHandler.g, crashHandler.f);
        if (crashDetailBeanObj != null) {
            x.a("[Native] Get crash from native record.");
            if (!crashHandler.o.a(crashDetailBeanObj)) {
                crashHandler.o.a(crashDetailBeanObj, 3000L, false);
            }
            b.a(false, crashHandler.g);
        }
        crashHandler.a();
        z.b(crashHandler.c_3, "native_record_lock");
    }
}
