/*
 * Thread factory that wraps each runnable in a new thread named "BuglyThread-" plus the value
 * returned by w.a.getAndIncrement(). The constructor argument is not kept.
 */
package app.cleaner.ui;

import java.util.concurrent.ThreadFactory;

public final class BuglyThreadFactory implements ThreadFactory {
    public BuglyThreadFactory(com.tencent.bugly.proguard.w owner) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("BuglyThread-" + com.tencent.bugly.proguard.w.a.getAndIncrement());
        return thread;
    }
}
