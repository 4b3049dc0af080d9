package com.daldedex.cleaner.biz_scenes.scenes.sub.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldedex.cleaner.biz_scenes.R;
import com.daldedex.cleaner.biz_scenes.scenes.sub.ui.widget.PlateView;
import com.daldedex.cleaner.common.view.anim.EffectAnimButton;
import com.daldedex.cleaner.pub.ui.result.scenes.NetOptScenesResultActivity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cleaner.ui.AppUtils;
import app.cleaner.ui.SpeedTest;
import app.cleaner.ui.SpeedTestListener;
import app.cleaner.ui.Stoppable;
import app.cleaner.ui.WiFiConnCountDownTimer;
import app.cleaner.ui.WiFiConnPoller;
import app.cleaner.ui.WiFiConnRunnable;
import app.cleaner.ui.WiFiTextUpdater;

/**
 * The pop-up of a Wi-Fi connection: a speed test (SpeedTest) of TEST_MILLIS shows its speed on the
 * gauge, with the loading line cycling its dots (WiFiTextUpdater), while the go button counts down
 * (WiFiConnCountDownTimer). The network result page (NetOptScenesResultActivity) opens with the
 * speed once both have ended: WiFiConnPoller waits for the test, the count-down's end goes on when
 * the test ended first.
 */
public class ScenesWiFiConnActivity extends ScenesBaseActivity implements SpeedTestListener, Stoppable {
    private static final String TAG = "ScenesWiFiConn";
    /** How long the speed test downloads. */
    public static final long TEST_MILLIS = 4000;
    /** How often the speed shown follows the speed measured. */
    public static final long SPEED_SHOW_MILLIS = 500;
    /** The gauge's marks, in KB a second; each gap between two takes an equal share of the arc. */
    public static final PlateView.ScalePoint[] SPEED_SCALE = {
            new PlateView.ScalePoint(0, "0"),
            new PlateView.ScalePoint(128, "128K"),
            new PlateView.ScalePoint(512, "512K"),
            new PlateView.ScalePoint(1024, "1M"),
            new PlateView.ScalePoint(5 * 1024, "5M"),
            new PlateView.ScalePoint(10 * 1024, "10M"),
            new PlateView.ScalePoint(50 * 1024, "50M")};

    /** The test ended before the count-down: the count-down's end opens the result. */
    public boolean canGoNext;
    /** The speed test has ended. */
    public boolean finished;
    /** The count-down reached its last second. */
    public boolean connectDone;
    /** The last speed shown, in bytes a second. */
    public long speed;
    /** The last speed the test measured, and whether showing it is already posted. */
    public volatile long measuredSpeed;
    public final AtomicBoolean speedPosted = new AtomicBoolean();
    public final SpeedTest speedTest = new SpeedTest();
    public String[] loadingDots;
    public ValueAnimator dotsAnimator;
    public PlateView plateView;

    public static void setConnectDone(ScenesWiFiConnActivity activity, boolean done) {
        activity.connectDone = done;
    }

    public static EffectAnimButton getGoButton(ScenesWiFiConnActivity activity) {
        return activity.goTaskButton;
    }

    public static void goToTask(ScenesWiFiConnActivity activity) {
        activity.goToTask();
    }

    public static void startResultCheck(ScenesWiFiConnActivity activity) {
        activity.startResultCheck();
    }

    public static Handler getHandler(ScenesWiFiConnActivity activity) {
        return activity.handler;
    }

    public static String[] getLoadingDots(ScenesWiFiConnActivity activity) {
        return activity.loadingDots;
    }

    public static TextView getBoostSummaryView(ScenesWiFiConnActivity activity) {
        return activity.findViewById(R.id.tv_scenes_boost_summary);
    }

    /** A speed in bytes a second as its figure and unit: whole KB/s below 1 MB/s, else MB/s to one place. */
    public static String[] formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond < 1024 * 1024) {
            return new String[]{String.valueOf(bytesPerSecond / 1024), "KB/s"};
        }
        return new String[]{String.format(Locale.US, "%.1f", bytesPerSecond / (1024f * 1024f)), "MB/s"};
    }

    @Override
    public String getPageName() {
        return "scenes_wifi_conn_page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup extra = findViewById(R.id.fl_scenes_extra);
        LayoutInflater.from(this).inflate(R.layout.scenes_extra_wifi, extra, true);
        showCard(0, AppUtils.getStringById(R.string.scenes_wifi_conn_content),
                AppUtils.getStringById(R.string.scenes_wifi_conn_boost_content), null);
        findViewById(R.id.iv_scenes_main_view).setVisibility(View.GONE);
        plateView = findViewById(R.id.plate_view);
        plateView.setScale(SPEED_SCALE);
        String[] dots = {"", ".", "..", "..."};
        loadingDots = new String[dots.length];
        for (int i = 0; i < dots.length; i++) {
            loadingDots[i] = AppUtils.getFormattedString(R.string.scenes_wifi_conn_boost_summary, dots[i]);
        }
        dotsAnimator = ValueAnimator.ofInt(0, 4).setDuration(1000);
        dotsAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotsAnimator.addUpdateListener(new WiFiTextUpdater(this));
        dotsAnimator.start();
        speedTest.start(SpeedTest.getDownloadUrl(this), this, TEST_MILLIS);
        startCountDown(new WiFiConnCountDownTimer(this, COUNT_DOWN_MILLIS, 1000), new WiFiConnRunnable(this));
        handler.postDelayed(new WiFiConnPoller(this, POLL_MILLIS), POLL_MILLIS);
    }

    /**
     * Shows the latest speed on the main thread SPEED_SHOW_MILLIS later; speeds measured meanwhile
     * wait for that one post, so the gauge's needle has the time to move between them.
     */
    @Override
    public void onSpeed(long bytesPerSecond) {
        measuredSpeed = bytesPerSecond;
        if (speedPosted.compareAndSet(false, true)) {
            handler.postDelayed(() -> {
                speedPosted.set(false);
                showSpeed(measuredSpeed);
            }, SPEED_SHOW_MILLIS);
        }
    }

    @Override
    public void onStopped() {
        handler.post(this::onTestEnd);
    }

    @Override
    public void reportFailure(String message) {
        Log.d(TAG, "download failed: " + message);
    }

    /** Shows the speed on the gauge (in KB a second) and in figures. */
    public void showSpeed(long bytesPerSecond) {
        speed = bytesPerSecond;
        plateView.setCurrentValue(bytesPerSecond / 1024f);
        String[] text = formatSpeed(bytesPerSecond);
        setText(R.id.tv_speed_value, text[0]);
        setText(R.id.tv_speed_unit, text[1]);
    }

    public void onTestEnd() {
        if (finished) {
            return;
        }
        finished = true;
        dotsAnimator.cancel();
        showSpeed(measuredSpeed);
        String[] text = formatSpeed(speed);
        setText(R.id.tv_scenes_boost_summary,
                AppUtils.getFormattedString(R.string.scenes_net_opt_result_summary, text[0] + " " + text[1]));
    }

    /** The test has ended: the result opens now if the count-down is done, else at its end. */
    public void startResultCheck() {
        if (connectDone) {
            goToTask();
        } else {
            canGoNext = true;
        }
    }

    @Override
    public void onGoClick() {
        goToTask();
    }

    /** Stops the test if it still runs, and opens the network result page with the speed, once. */
    public void goToTask() {
        if (!beginTask()) {
            return;
        }
        if (speedTest.running) {
            speedTest.stop();
        }
        String[] text = formatSpeed(measuredSpeed);
        Intent intent = new Intent(this, NetOptScenesResultActivity.class);
        intent.putExtra("common_clean_result_arg_nav_title", AppUtils.getStringById(R.string.scenes_wifi_conn_btn_final));
        intent.putExtra("common_clean_result_arg_title", AppUtils.getStringById(R.string.scenes_net_opt_result_title));
        intent.putExtra("common_clean_result_arg_summary",
                AppUtils.getFormattedString(R.string.scenes_net_opt_result_summary, text[0] + " " + text[1]));
        openScenePage(intent);
    }

    @Override
    public void onDestroy() {
        dotsAnimator.cancel();
        if (speedTest.running) {
            speedTest.stop();
        }
        super.onDestroy();
    }
}
