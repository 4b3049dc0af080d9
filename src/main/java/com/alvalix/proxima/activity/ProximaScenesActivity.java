/*
 * Runs the page shown over the lock screen. onCreate makes it visible above the keyguard and
 * builds a three-page pager of an empty view, the main page and the feed, starting on the main
 * page. Swiping onto the empty page finishes it, and openFeature asks the keyguard to go, opens a
 * route and finishes. The static current field tracks the live instance and the battery receiver
 * updates the charge text. onDestroy unregisters the receiver, clears the ad presenter's handler
 * and destroys the feed.
 */
package com.alvalix.proxima.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.alvalix.proxima.R;
import com.alvalix.proxima.core.view.CustomsTextClock;
import com.alvalix.proxima.core.view.ProximaViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.cleaner.ui.BaseActivity;
import app.cleaner.ui.FeedAdView;
import app.cleaner.ui.NativeAdPresenter;
import app.cleaner.ui.Router;

/**
 * The lock-screen page, opened over the keyguard when the screen comes on (ScenesTrigger): the
 * clock, date and battery, the boost and CPU buttons and the native ad card (NativeAdPresenter),
 * and the content feed (FeedAdView) on the next page. Swiping right onto the empty page
 * closes it.
 */
public class ProximaScenesActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so an
     * older page's destroy does not wipe a newer one.
     */
    public static ProximaScenesActivity current;

    public boolean adReady;
    /**
     * True between onResume and onPause.
     */
    public boolean showing;

    public ProximaViewPager pager;
    public View mainPage;
    public FeedAdView feedView;
    public NativeAdPresenter adPresenter;
    /**
     * Kept in a field so the same receiver can be unregistered in onDestroy.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showBattery(intent);
        }
    };

    /**
     * Opens a feature's scene path from the lock-screen page: the keyguard is asked to go (a
     * secure one asks for the unlock first), and the page closes.
     */
    public static void openFeature(Activity activity, String path) {
        // requestDismissKeyguard exists from API 26; on older versions the route opens without
        // asking the keyguard to go.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            keyguard.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
            });
        }
        // Tags the opened page as coming from the lock-screen scenes, with open type 1.
        Bundle bundle = BaseActivity.buildSource("proxima_page", "scenes");
        bundle.putInt("args_open_type_i", 1);
        Router.startActivity(activity, bundle, path);
        // The lock page finishes right after starting the feature, so it does not stay behind it.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        // From API 27 the activity method shows it over the lock screen; before that, the window
        // flag does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        setContentView(R.layout.activity_proxima_scenes);
        // Inflated with no parent so the pager adapter can attach it itself.
        mainPage = LayoutInflater.from(this).inflate(R.layout.proxima_main_page, null);
        feedView = new FeedAdView(this);
        pager = findViewById(R.id.viewpager);
        // Page 0 is a bare view; moving onto it is the unlock gesture.
        pager.setAdapter(new PagesAdapter(new View[]{new View(this), mainPage, feedView}));
        // Starts on the main page without animation; page 0 is never selected on start, so the
        // unlock listener does not fire.
        pager.setCurrentItem(1, false);
        // Selecting page 0 finishes this activity.
        pager.setUnlockListener(this::finish);
        TextView date = mainPage.findViewById(R.id.date_txt_view);
        // The date is the resource format plus the full weekday name, formatted in the Chinese
        // locale each time the clock text changes.
        String dateFormat = getString(R.string.proxima_clock_date_format) + " EEEE";
        ((CustomsTextClock) mainPage.findViewById(R.id.v_clockview_textclock)).setOnTimeChangeListener(
                time -> date.setText(new SimpleDateFormat(dateFormat, Locale.CHINA).format(new Date(time))));
        // mainPage is cast to RelativeLayout, so the main page layout's root must be one.
        adPresenter = new NativeAdPresenter(this, (RelativeLayout) mainPage);
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last battery intent at
        // once and the level shows without waiting; it returns null if there is none yet.
        showBattery(registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
    }

    /** The battery level of the battery broadcast; nothing before the first one. */
    public void showBattery(Intent battery) {
        if (battery == null) {
            return;
        }
        // The level is scaled to a percent: level 45 with scale 50 gives 45 * 100 / 50 = 90%.
        // Missing extras give -1 and are skipped, and a zero scale is skipped so nothing divides
        // by zero.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level >= 0 && scale > 0) {
            ((TextView) mainPage.findViewById(R.id.txtv_ChargePercent)).setText(level * 100 / scale + "%");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showing = true;
        feedView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        showing = false;
        feedView.onPause();
    }

    /** The lock screen stays until it is swiped away or a button opens a feature. */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryReceiver);
        // Drops the ad presenter's pending posts so none runs after the page is gone.
        adPresenter.mainHandler.removeCallbacksAndMessages(null);
        feedView.onDestroy();
        super.onDestroy();
        if (current == this) {
            current = null;
        }
    }

    /** The pages of the pager, made once. */
    static final class PagesAdapter extends PagerAdapter {
        /**
         * The three views made in onCreate; they are attached and detached, never recreated.
         */
        final View[] pages;

        PagesAdapter(View[] pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view is reattached whenever the pager asks for its position; destroyItem
            // detaches it first.
            container.addView(pages[position]);
            return pages[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
