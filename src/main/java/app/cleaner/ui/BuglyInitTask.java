/*
 * Runnable that keeps a Context and a BuglyStrategy and passes both to a static call in Bugly's
 * crash-report package when run.
 */
package app.cleaner.ui;

import android.content.Context;

import com.tencent.bugly.BuglyStrategy;

public final class BuglyInitTask implements Runnable {
    public Context context;
    public BuglyStrategy strategy;

    public BuglyInitTask(Context context, BuglyStrategy buglyStrategy) {
        this.context = context;
        this.strategy = buglyStrategy;
    }

    @Override
    public final void run() {
        com.tencent.bugly.crashreport.biz.b.c(this.context, this.strategy);
    }
}
