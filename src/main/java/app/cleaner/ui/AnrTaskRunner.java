/*
 * Calls b on the wrapped task when run, so that call can be scheduled anywhere a Runnable is
 * accepted.
 */
package app.cleaner.ui;

public final class AnrTaskRunner implements Runnable {
    public com.tencent.bugly.crashreport.crash.anr.b task;

    public AnrTaskRunner(com.tencent.bugly.crashreport.crash.anr.b task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.b();
    }
}
