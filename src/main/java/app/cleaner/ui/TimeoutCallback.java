/*
 * Handler that, on message code 4097, sends the splash activity home unless its loading has
 * finished. All other codes are ignored.
 */
package app.cleaner.ui;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.daldedex.cleaner.cn.biz_splash.ui.SplashActivityNew;

public class TimeoutCallback extends Handler {

    public final SplashActivityNew activity;

    /**
     * Uses Handler's no-argument constructor, which binds to the creating thread's looper, so it
     * must be built on a thread that has one.
     */
    public TimeoutCallback(SplashActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what == 4097 && !SplashActivityNew.isLoadFinished(activity)) {
            SplashActivityNew.navigateHomeStatic(activity, activity);
        }
    }

}
