/*
 * Posts delayed runnables to the main looper through one lazily created, shared Handler. Any
 * exception thrown while creating or posting is swallowed.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

  public static Handler mainHandler;

  public static void postDelayed(Runnable runnable, long time) {
    try {
      // Creation is locked on the class, so concurrent first calls build only one Handler.
      synchronized (MainHandler.class) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
      }
      if (mainHandler != null) {
        mainHandler.postDelayed(runnable, time);
      }
    } catch (Exception ignore) {
    }
  }
}
