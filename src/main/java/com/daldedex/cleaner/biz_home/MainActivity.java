/*
 * Hosts the home screen: it builds a HomeTabsController over its layout, tracks user activity for
 * HomeAdTimer, and turns launcher-shortcut intents into routes to the feature screens.
 * HomeAdTimer's lastActiveTime is stamped at creation and on every touch, and the timer is
 * registered in onResume and unregistered in onPause and onDestroy. Back presses run a two-step
 * exit: a first press shows a toast, and a second within 1500 ms shows the exit layout and posts
 * MoveToBackTask after 2000 ms. onStop clears that exit state and onDestroy drops the pending
 * task. The current tab index is saved in onSaveInstanceState, and the saved Bundle is handed to
 * HomeTabsController.
 */
package com.daldedex.cleaner.biz_home;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.cleaner.ui.AdConfigItem;
import app.cleaner.ui.CleanActionRegistry;
import app.cleaner.ui.AdLoader;
import app.cleaner.ui.AdLoaderFactory;
import app.cleaner.ui.AppContext;
import app.cleaner.ui.AppUtils;
import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.HomeAdListener;
import app.cleaner.ui.HomeTabsController;
import app.cleaner.ui.MoveToBackTask;
import app.cleaner.ui.HomeAdTimer;
import app.cleaner.ui.NotifyObserver;
import app.cleaner.ui.ActivationManager;
import app.cleaner.ui.NextDayLeftWay;
import app.cleaner.ui.Router;
import app.cleaner.ui.TabEntity;

@Route(path = "/home/main")
public class MainActivity extends BaseActivity implements HomeTabsController.HostActivity, TabEntity {
    /**
     * Created in onCreate; getCurrentId returns 0 while it is still null.
     */
    public HomeTabsController pageManager;
    /**
     * Set when a second back press starts the exit; while true, further back presses are ignored,
     * and onStop resets it.
     */
    public boolean exiting = false;
    /**
     * SystemClock.elapsedRealtime of the last back press that showed the exit toast, in ms; it is
     * 0 until the first press.
     */
    public long lastBackPressTime = 0;
    public FrameLayout exitPageLayout;
    /**
     * Created on the main looper by the first confirmed exit and cleared in onDestroy.
     */
    public Handler exitHandler;

    public static HomeTabsController getPageManager(MainActivity activity) {
        return activity.pageManager;
    }

    // Loads the ad configured for this page's ad position, if any
    public static void loadHomeAd(MainActivity activity) {
        // The position string comes from code 30 and this page's tag. When getConfig returns null,
        // or the factory returns no loader for the configured platform, nothing is loaded.
        String position = AppUtils.getAdPosition(30, activity.getPageTag());
        AdConfigItem config = CleanActionRegistry.get(position).getConfig(position);
        if (config != null) {
            AdLoader loader = AdLoaderFactory.create(config.platform, config.placementId, config.adId);
            if (loader != null) {
                loader.load(position, activity, new HomeAdListener(activity));
            }
        }
    }

    @Override
    public String getPageName() {
        return "main_page";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Only a fresh launch handles the shortcut action. A recreated activity, for example after
        // the recreate() in onConfigurationChanged, would otherwise start the same feature screen
        // again.
        if (savedInstanceState == null) {
            handleShortcutIntent();
        }
        // The theme is applied before super.onCreate so it is in place when the window and content
        // view are built.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        exitPageLayout = findViewById(R.id.fl_main_exit_page);
        pageManager = new HomeTabsController(this,savedInstanceState);

        ActivationManager.reportNextDayLeft(NextDayLeftWay.NEXT_DAY_LEFT_WAY_MAIN);
        HomeAdTimer.getInstance().lastActiveTime = System.currentTimeMillis();
        // The observer is tied to this activity's lifecycle, so Integer events on key_main_notify
        // stop arriving once it is destroyed.
        LiveEventBus.get("key_main_notify", Integer.class).observe(this, new NotifyObserver(this));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
            // Every touch refreshes the timestamp kept in HomeAdTimer before normal dispatch,
            // whether or not a child view consumes the event.
            HomeAdTimer.getInstance().lastActiveTime = System.currentTimeMillis();
        return super.dispatchTouchEvent(ev);
    }
    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The tab view is released before recreate(), which runs in both branches and rebuilds the
        // activity and its tabs for the new configuration.
        pageManager.fragmentTabView.release();

        if (AppUtils.isDarkMode()) {
            recreate();
        } else {
            recreate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to each fragment attached to the support fragment manager, so a
        // fragment whose request went through the host still receives its result.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Unregistering first keeps a repeated onResume from registering this activity twice.
        HomeAdTimer.getInstance().unregister();
        HomeAdTimer.getInstance().register(this);
    }

    @Override public void onPause() {
        super.onPause();
        HomeAdTimer.getInstance().unregister();
    }
    public int getCurrentId()
    {
        return pageManager == null ? 0 : pageManager.currentIndex;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Removes a pending MoveToBackTask so it cannot run after the activity is destroyed.
        if (null != exitHandler) {
            exitHandler.removeCallbacksAndMessages(null);
            exitHandler = null;
        }
        HomeAdTimer.getInstance().unregister();
    }

    @Override public void onBackPressed() {
        if(exiting){
            return;
        }
        
        long now = SystemClock.elapsedRealtime();
        // Example: a press at 10000 ms after a press at 9000 gives a gap of 1000, which is at most
        // 1500, so the exit starts. A press at 12000 gives a gap of 3000, so only the toast is
        // shown and the new time is recorded.
        if (now - lastBackPressTime > 1500) {
            lastBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(AppContext.getApplication(), getString(R.string.exit_app_txt), Toast.LENGTH_SHORT).show();
            return;
        }
        exiting = true;
        exitPageLayout.setVisibility(View.VISIBLE);
        if (null == exitHandler) exitHandler = new Handler(Looper.getMainLooper());
        // The exit layout stays visible for 2000 ms before MoveToBackTask runs.
        exitHandler.postDelayed(new MoveToBackTask(this), 2000);
    }

    @Override public void onStop() {
        super.onStop();
        if(exiting){
            // Resets the exit state once the activity is no longer visible, so on return the home
            // tabs show and back presses work again.
            exiting = false;
            exitPageLayout.setVisibility(View.GONE);
        }
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the selected tab under SAVED_CURRENT_ID in the Bundle that the next creation
        // receives.
        outState.putInt("SAVED_CURRENT_ID", pageManager.currentIndex);
    }
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleShortcutIntent reads getIntent(), which would
        // otherwise still return the launching intent.
        setIntent(intent);
        handleShortcutIntent();
    }

    /**
     * The intent action carries a numeric code. Codes 1, 3, 7 and 8 each start a feature screen
     * with key_module_type set to that code and page info marked as coming from "shortcut"; other
     * numbers do nothing. A null or non-numeric action makes Integer.parseInt throw
     * NumberFormatException, which is caught and ignored. Example: action "7" routes to
     * /save_power/save_power with key_module_type 7.
     */
    public final void handleShortcutIntent() {
        try {
            int action = Integer.parseInt(getIntent().getAction());
            int moduleType = 0;
            Bundle bundle;
            switch (action) {
                case 1: { //运行加速
                    moduleType = 1;
                    bundle = new Bundle();
                    bundle.putInt("key_module_type", moduleType);
                    Application application = AppContext.getApplication();
                    BaseActivity.putPageInfo(bundle, getPageName(), "shortcut");
                    Router.startActivity(application, bundle, "/boost/boost", -1);
                    break;
                }
                case 3: { //手机降温
                    moduleType = 3;
                    bundle = new Bundle();
                    bundle.putInt("key_module_type", moduleType);
                    Application application = AppContext.getApplication();
                    BaseActivity.putPageInfo(bundle, getPageName(), "shortcut");
                    Router.startActivity(application, bundle, "/cool_down/cool_down", -1);
                    break;
                }
                case 7: { //手机省电
                    moduleType = 7;
                    bundle = new Bundle();
                    bundle.putInt("key_module_type", moduleType);
                    Application application = AppContext.getApplication();
                    BaseActivity.putPageInfo(bundle, getPageName(), "shortcut");
                    Router.startActivity(application, bundle, "/save_power/save_power", -1);
                    break;
                }
                case 8: { //垃圾清理
                    moduleType = 8;
                    bundle = new Bundle();
                    bundle.putInt("key_module_type", moduleType);
                    Application application = AppContext.getApplication();
                    BaseActivity.putPageInfo(bundle, getPageName(), "shortcut");
                    Router.startActivity(application, bundle, "/garbage_clean/garbage_clean", -1);
                    break;
                }
            }
        } catch (NumberFormatException ignored) {
        }
    }

}
