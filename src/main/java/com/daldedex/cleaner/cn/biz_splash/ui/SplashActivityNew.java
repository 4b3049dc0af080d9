package com.daldedex.cleaner.cn.biz_splash.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.daldedex.cleaner.biz_splash.R;

import app.cleaner.ui.AdConfigItem;
import app.cleaner.ui.AdRequest;
import app.cleaner.ui.AgreementChecker;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.CleanActionRegistry;
import app.cleaner.ui.Router;
import app.cleaner.ui.SplashAdLoadListener;
import app.cleaner.ui.SplashAdLoader;
import app.cleaner.ui.TimeoutCallback;

/**
 * The launcher. A first run goes to the privacy agreement; a later run shows the splash with its
 * ad until the ad is closed, or its time is up (message 4097), then opens the home page. With no
 * ad to show, home opens at once.
 */
public class SplashActivityNew extends BaseActivity {
    /** How long the splash waits for its ad before it goes home. */
    public static final long SPLASH_TIMEOUT_MILLIS = 3000;
    /** The ad position of the launch splash. */
    public static final String SPLASH_AD_CODE = "50001";

    public TimeoutCallback timeoutHandler;
    /** Set once the page has gone on, so the timeout and the ad callbacks go home only once. */
    public boolean loadFinished;
    /**
     * Set when the ad was clicked: closing the ad does not go home behind the ad's page, home opens
     * when the user comes back from it.
     */
    public boolean adPending;
    public SplashAdLoader splashAdLoader;

    public static boolean isLoadFinished(SplashActivityNew activity) {
        return activity.loadFinished;
    }

    public static boolean isSkipToHome(SplashActivityNew activity) {
        return activity.adPending;
    }

    public static void setAdPending(SplashActivityNew activity, boolean pending) {
        activity.adPending = pending;
    }

    public static void navigateHomeStatic(SplashActivityNew activity, Context context) {
        if (activity.loadFinished) {
            return;
        }
        activity.loadFinished = true;
        activity.timeoutHandler.removeCallbacksAndMessages(null);
        Router.startActivity(context, BaseActivity.buildSource(activity.getPageName(), "launcher"), "/home/main");
        activity.finish();
    }

    @Override
    public String getPageName() {
        return "splash_page";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        if (!AgreementChecker.isAgreed()) {
            startActivity(new Intent(this, UserWarrantActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash_new);
        timeoutHandler = new TimeoutCallback(this);
        timeoutHandler.sendEmptyMessageDelayed(4097, SPLASH_TIMEOUT_MILLIS);
        loadSplashAd();
    }

    /**
     * Asks for the splash position's ad, with the loaders' checks first: a position that is
     * unknown, switched off or within its interval has no ad, and home opens at once.
     */
    public void loadSplashAd() {
        AdConfigItem config = CleanActionRegistry.get(SPLASH_AD_CODE).getConfig(SPLASH_AD_CODE);
        if (config == null || !config.enabled
                || (config.interval != 0 && System.currentTimeMillis() - config.lastTime < config.interval)) {
            navigateHomeStatic(this, this);
            return;
        }
        splashAdLoader = new SplashAdLoader(this, new AdRequest(new AdRequest.Builder(config.adId, this)));
        splashAdLoader.load(new SplashAdLoadListener(this, SPLASH_AD_CODE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the clicked ad's page: go on home.
        if (adPending) {
            adPending = false;
            navigateHomeStatic(this, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (splashAdLoader != null) {
            splashAdLoader.destroy();
        }
    }
}
