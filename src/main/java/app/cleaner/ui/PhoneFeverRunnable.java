/*
 * Runnable that starts the go-task button of the held phone fever activity, which it gets through
 * the activity's static accessor.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneFeverActivity;

public class PhoneFeverRunnable implements Runnable {
  public final ScenesPhoneFeverActivity activity;
  
  public PhoneFeverRunnable(ScenesPhoneFeverActivity paramScenesPhoneFeverActivity) {
    activity = paramScenesPhoneFeverActivity;
  }
  
  @Override
  public void run() {
    ScenesPhoneFeverActivity.getGoTaskButton(activity).start();
  }
}
