/*
 * Runnable that calls a.a on the held object, catches any Throwable from that call and passes it
 * to x.a, so run does not throw into the thread that runs it.
 */
package app.cleaner.ui;

public final class CrashUploadTask implements Runnable {
  public com.tencent.bugly.crashreport.biz.a task;
  
  public CrashUploadTask(com.tencent.bugly.crashreport.biz.a crashBiz) {
    task = crashBiz;
  }
  
  @Override
  public final void run() {
    try {
      com.tencent.bugly.crashreport.biz.a.a(task);
      return;
    } catch (Throwable localThrowable) {
      com.tencent.bugly.proguard.x.a(localThrowable);
    }
  }
}
