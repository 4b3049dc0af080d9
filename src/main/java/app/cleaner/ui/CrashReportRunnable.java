/*
 * Holds an object of type d so that an executor can later run the static call d.a on it.
 */
package app.cleaner.ui;

import com.tencent.bugly.crashreport.crash.d;

public final class CrashReportRunnable implements Runnable {
    public CrashReportRunnable(d crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public final void run() {
        d.a(crashHandler);
    }

    public d crashHandler;
}
