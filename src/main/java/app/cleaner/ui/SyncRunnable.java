/*
 * Runs the wrapped task, then calls u.b on the host while holding host.i's monitor; if the task
 * throws, that call is skipped.
 */
package app.cleaner.ui;

import com.tencent.bugly.proguard.u;

public final class SyncRunnable implements Runnable {
    public Runnable task;
    public u host;

    public SyncRunnable(u host, Runnable runnable) {
        this.host = host;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
        synchronized (this.host.i) {
            u.b(this.host);
        }
    }
}
