package app.cleaner.ui;

import com.daldedex.cleaner.biz_splash.R;
import com.daldedex.cleaner.cn.biz_splash.ui.SplashActivityNew;

/**
 * Result of the splash page's ad load. A loaded ad stops the page's timeout and is shown in its ad
 * container, whose close then opens home (SplashAdShowCallback); with no ad the page goes home at
 * once. An ad that comes after the page went on is dropped.
 */
public final class SplashAdLoadListener implements ResultHandler<SplashAdLoader> {
    public final SplashActivityNew activity;
    public final String position;

    public SplashAdLoadListener(SplashActivityNew activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onResult(SplashAdLoader loader) {
        // An ad that loads after the page has gone home, or while it is finishing, is not shown.
        if (SplashActivityNew.isLoadFinished(activity) || activity.isFinishing()) {
            return;
        }
        // Drops the pending timeout message, so the page does not go home while the ad is on
        // screen.
        activity.timeoutHandler.removeMessages(4097);
        CleanActionRegistry.get(position).saveTime(position);
        loader.show(activity.findViewById(R.id.splash_ad_container), new SplashAdShowCallback(activity));
    }

    /**
     * Any load error, the SDK's timeout included, sends the page home at once.
     */
    @Override
    public void onError(CleanResult cleanResult) {
        SplashActivityNew.navigateHomeStatic(activity, activity);
    }
}
