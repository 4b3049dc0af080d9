/*
 * When run, gets the button from getGoTaskButton on the given activity and calls start on it.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.ScenesPhoneChlipActivity;

public class PhoneChlipRunnable implements Runnable{
    public final ScenesPhoneChlipActivity activity;

    public PhoneChlipRunnable(ScenesPhoneChlipActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        ScenesPhoneChlipActivity.getGoTaskButton(activity).start();
    }
}
