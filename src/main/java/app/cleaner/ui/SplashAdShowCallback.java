/*
 * Ad listener for the splash screen. Closing the ad navigates home unless the activity has already
 * skipped there, a click marks an ad as pending on the activity, and showing does nothing.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.cn.biz_splash.ui.SplashActivityNew;

public class SplashAdShowCallback implements AdEventListener{
    public final SplashActivityNew activity;


    @Override
    public void onAdClosed() {
        if(!SplashActivityNew.isSkipToHome(activity)){
            SplashActivityNew.navigateHomeStatic(activity, activity);
        }
    }

    public SplashAdShowCallback(SplashActivityNew activity){
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        SplashActivityNew.setAdPending(activity, true);
    }

    @Override
    public void onAdShown() {

    }
}
