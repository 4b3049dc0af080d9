/*
 * Adapts the held monitor's b() call to Runnable; each run() makes exactly that one call.
 */
package app.cleaner.ui;

public final class AnrCheckRunnable implements Runnable {
  public com.tencent.bugly.crashreport.crash.anr.b monitor;

  public AnrCheckRunnable(com.tencent.bugly.crashreport.crash.anr.b monitor) {
    this.monitor = monitor;
  }

  @Override
  public final void run() {
    this.monitor.b();
  }
}
